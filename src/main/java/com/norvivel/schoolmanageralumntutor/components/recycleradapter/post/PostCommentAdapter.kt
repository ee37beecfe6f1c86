/*
 * Shows a post's comments through a ListAdapter: callers submit whole lists, the DiffUtil callback
 * below matches rows by id and compares their contents by equality, and only rows that changed are
 * rebound. Each row shows the commenter's name, the time, the comment text and an avatar. It also
 * shows an options icon, but only when enabledOption is true. Tapping that icon sends the row
 * position and the comment to the OnItemClickListener given at construction.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.PostNewsItemCommentLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostCommentAdapterModel

class PostCommentAdapter(
    private val listener: OnItemClickListener
) : ListAdapter<PostCommentAdapterModel, PostCommentAdapter.ViewHolder>(
    PostCommentAdapterDiffUtil()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        val binding = PostNewsItemCommentLayoutBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is set again on every bind so that a recycled holder reports the comment it
        // now shows. The lambda captures the position and the item as they were at this bind.
        holder.event.setOnClickListener{
            listener.onItemOptionCommentaryClick(position, item)
        }
    }

    class PostCommentAdapterDiffUtil : DiffUtil.ItemCallback<PostCommentAdapterModel>() {
        override fun areItemsTheSame(oldItem: PostCommentAdapterModel, newItem: PostCommentAdapterModel): Boolean {
            // Rows with the same id count as the same comment, so an edited comment is updated in
            // place rather than removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PostCommentAdapterModel, newItem: PostCommentAdapterModel): Boolean {
            // Called only when the ids already match; any difference by the model's equals makes
            // the row rebind.
            return oldItem == newItem
        }
    }

    interface OnItemClickListener {
        fun onItemOptionCommentaryClick(position: Int, data: PostCommentAdapterModel)
    }

    inner class ViewHolder(private val binding: PostNewsItemCommentLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: PostCommentAdapterModel) {
            binding.lblPostUser.text = data.user.name
            binding.lblPostTime.text = data.publishedTime
            binding.lblPostText.text = data.commentary
            // The avatar path goes through getDropboxURL before loading. The user icon shows while
            // it loads and stays if the load fails.
            binding.imgAvatar.load(getDropboxURL(data.user.avatar)) {
                crossfade(true)
                placeholder(R.drawable.ic_user)     // mientras carga
                error(R.drawable.ic_user)           // cuando falla
                crossfade(300)
            }
            // With GONE the icon takes no space and cannot be tapped, so the click set in
            // onBindViewHolder only fires for comments that have the option enabled.
            binding.imgEvent.visibility = if(data.enabledOption) View.VISIBLE else View.GONE
        }

        val event: ImageView = binding.imgEvent

    }
}
