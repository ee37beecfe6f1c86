/*
 * Lists a post's attachments from the list given at construction, with one row per entry showing
 * its file text. Each holder sends clicks to its own onClick. That method reacts only to the
 * imgEvent icon and passes the view, the holder's current adapter position and that entry to the
 * listener.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostFileAdapterModel

class PostFileAdapter(
    private var adapterModel: List<PostFileAdapterModel>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<PostFileAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.post_news_item_file_layout, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes adapterModel directly, so the list and getItemCount must agree;
        // this class never changes the list.
        val postPriority = adapterModel[position]
        holder.postFile.text = postPriority.file
    }

    override fun getItemCount(): Int = adapterModel.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener{
        val postFile: TextView = view.findViewById(R.id.lblPostFile)
        val eventImg: ImageView = view.findViewById(R.id.imgEvent)
        init {
            itemView.setOnClickListener { v: View -> v.setOnClickListener(this) }
            eventImg.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Matching on the view id lets one OnClickListener serve several views. Clicks from
            // any other view fall into the empty branch.
            when (v?.id) {
                R.id.imgEvent -> {
                    // bindingAdapterPosition is read at click time, so it gives where the row is
                    // now rather than where it was when it was bound.
                    listener.onItemAdjuntClick(v, bindingAdapterPosition, adapterModel[bindingAdapterPosition])
                }
                else -> {}
            }
        }
    }

    interface OnItemClickListener{
        fun onItemAdjuntClick(v: View?, position: Int, data: PostFileAdapterModel)
    }
}
