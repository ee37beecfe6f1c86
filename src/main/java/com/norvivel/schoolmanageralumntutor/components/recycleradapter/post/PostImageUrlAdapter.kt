/*
 * Shows a post's images from a list of media entries, loading each url with Glide into the row's
 * imgPost view. The image loads on every bind, with fit-centre scaling, a 500 ms crossfade and the
 * ALL disk cache strategy. A broken-image drawable shows if the load fails. Tapping the image
 * calls the listener with the view, the current adapter position and the matching entry.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostMediaAdapterModel

class PostImageUrlAdapter(
    private var adapterModel: List<PostMediaAdapterModel>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<PostImageUrlAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.post_item_view_image_layout, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The suffix is joined with an ampersand, so the stored url must already hold a query
        // string. For example, a url ending in ?x=1 becomes ...?x=1&raw=1.
        val img = adapterModel[position].url + "&raw=1"
        val requestOptions = RequestOptions()
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(ContextCompat.getDrawable(holder.previw.context, R.drawable.ic_broken_image_24))

        // into() replaces any earlier request on this reused ImageView, so a recycled row does not
        // end up showing the image of the entry it held before.
        Glide.with(holder.previw.context)
            .load(img)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .apply(requestOptions)
            .into(holder.previw)
    }

    override fun getItemCount(): Int = adapterModel.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener{
        val previw: ImageView = view.findViewById(R.id.imgPost)
        init {
            itemView.setOnClickListener { v: View -> v.setOnClickListener(this) }
            previw.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.imgPost -> {
                    // Uses the position at click time to look up the entry in adapterModel, so the
                    // data passed matches the row's current place in the list.
                    listener.onItemPreviwClick(v, bindingAdapterPosition, adapterModel[bindingAdapterPosition])
                }
                else -> {}
            }
        }
    }

    interface OnItemClickListener{
        fun onItemPreviwClick(v: View?, position: Int, data: PostMediaAdapterModel)
    }
}
