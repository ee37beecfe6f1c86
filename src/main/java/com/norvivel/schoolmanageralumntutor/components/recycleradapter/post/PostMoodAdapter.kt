/*
 * Lists users tied to a post. Each row shows a user name and an avatar loaded with Coil after the
 * stored avatar path goes through getDropboxURL. The backing list is the same mutable list the
 * caller passed in, so addAll grows it directly and then refreshes the view. The listener is
 * stored, but its interface declares no methods.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostMoodAdapterModel

class PostMoodAdapter(
    private var adapterModel: MutableList<PostMoodAdapterModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<PostMoodAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.post_news_item_mood_layout, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val post = adapterModel[position]
        holder.postUser.text = post.userName
        // The user icon shows while the avatar loads and stays if the load fails, so a row always
        // has a picture.
        holder.avatar.load(getDropboxURL(post.avatar)) {
            crossfade(true)
            placeholder(R.drawable.ic_user)     // mientras carga
            error(R.drawable.ic_user)           // cuando falla
            crossfade(300)
        }
    }


    override fun getItemCount(): Int = adapterModel.size

    /**
     * Appends to the caller's own list object, so the caller sees the new entries too. An empty
     * listAll adds nothing.
     */
    fun addAll(listAll: List<PostMoodAdapterModel>) {
        adapterModel.addAll(listAll)
        notifyItemInserted(adapterModel.size)
        // Makes RecyclerView read getItemCount again and rebind every visible row.
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view), View.OnClickListener{
        val postUser: TextView = view.findViewById(R.id.lblPostUser)
        val avatar: ImageView = view.findViewById(R.id.imgAvatar)
        init {
            itemView.setOnClickListener { v: View -> v.setOnClickListener(this) }
        }

        override fun onClick(v: View?) {}
    }

    interface OnItemCLickListener
}
