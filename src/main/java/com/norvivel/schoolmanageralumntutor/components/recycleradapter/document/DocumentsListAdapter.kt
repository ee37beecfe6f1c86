/*
 * Shows a list of document cards, each with a title, a status icon or animation, and a click
 * callback. ListAdapter diffs each submitted list with the item callback below, and
 * onBindViewHolder hands each DocumentModel to ViewHolder.bind. That method wires the click first,
 * then builds the title as one HTML string from the required mark, the status line and any
 * observation. The host receives taps through OnItemClickListener along with the bound model.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.document

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.CardItemDocumentLayoutBinding
import com.norvivel.schoolmanageralumntutor.models.adapters.document.DocumentModel

class DocumentsListAdapter(val listener: OnItemClickListener):
    ListAdapter<DocumentModel, DocumentsListAdapter.ViewHolder>(DocumentsListAdapterDiffUtil()) {

    /**
     * Two models count as the same row when their documentId matches. Only then does DiffUtil
     * compare them with equals to decide whether the row must be rebound, so a changed status or
     * date on the same id redraws that row in place.
     */
    class DocumentsListAdapterDiffUtil: DiffUtil.ItemCallback<DocumentModel>(){
        override fun areItemsTheSame(
            oldItem: DocumentModel,
            newItem: DocumentModel
        ): Boolean {
            return oldItem.documentId == newItem.documentId
        }

        override fun areContentsTheSame(
            oldItem: DocumentModel,
            newItem: DocumentModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches the card itself.
        val binding = CardItemDocumentLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: CardItemDocumentLayoutBinding): RecyclerView.ViewHolder(
        binding.root
    ){
        @SuppressLint("SetTextI18n")
        fun bind( item: DocumentModel){
            listeners(item)
            setData(item)
        }

        @SuppressLint("SetTextI18n")
        private fun setData(item: DocumentModel) {
            binding.lblTitle.text = item.documentName
            // Holders are recycled and each status branch only sets what it changes, so the
            // animation, its visibility, the icon tint and the date are reset here first.
            binding.lteItem.setAnimation(R.raw.support)
            binding.lteItem.visibility = View.INVISIBLE
            binding.ivStatusDocument.clearColorFilter()
            binding.lblModificationDate.visibility = View.GONE
            // A required document keeps a red asterisk before its name until its status is
            // ACCEPTED. The string is built as HTML and is only rendered at the end of this
            // method.
            var documentStatus = if (item.required && item.status != "ACCEPTED") {
                "<font color=#D32F2F>*</font>" + item.documentName
            } else {
                item.documentName
            }
            // Status strings are matched exactly, and any value not listed falls to else and is
            // shown as awaiting upload. For example, a required PENDING item named ID ends as a
            // red asterisk and ID, with the review text in orange on the next line.
            when(item.status){
                "DECLINED" -> {
                    binding.lteItem.visibility = View.INVISIBLE
                    binding.ivStatusDocument.visibility = View.VISIBLE
                    binding.ivStatusDocument.setImageResource(R.drawable.file_upload_outline)
                    // Rejected and accepted items show the modification date; the other branches
                    // leave it hidden by the reset above.
                    documentStatus += "<br><font color=#D32F2F>" + binding.lblTitle.context.getString(R.string.statusReject) + "</font>"
                    binding.lblModificationDate.visibility = View.VISIBLE
                    binding.lblModificationDate.text = item.modificationDate
                }
                "ACCEPTED" -> {
                    binding.lteItem.visibility = View.INVISIBLE
                    binding.ivStatusDocument.visibility = View.VISIBLE
                    // Only the accepted icon is tinted; the reset at the top clears this tint when
                    // the holder is reused for another status.
                    binding.ivStatusDocument.setColorFilter(binding.ivStatusDocument.context.getColor(R.color.bgSuccess))
                    binding.ivStatusDocument.setImageResource(R.drawable.file_check)
                    documentStatus += "<br><font color=#28a745>" + binding.lblTitle.context.getString(R.string.statusApproved) + "</font>"
                    binding.lblModificationDate.visibility = View.VISIBLE
                    binding.lblModificationDate.text = item.modificationDate
                }
                "PENDING" -> {
                    binding.lteItem.setAnimation(R.raw.file_revision)
                    binding.lteItem.visibility = View.VISIBLE
                    binding.ivStatusDocument.visibility = View.INVISIBLE
                    documentStatus += "<br><font color=#FF9E1B>" + binding.lblTitle.context.getString(R.string.statusReview) + "</font>"
                }
                "UPDATE_REQUIRED" -> {
                    // Only the animation is swapped and shown here; no status line is appended to the title.
                    binding.lteItem.setAnimation(R.raw.uploading)
                    binding.lteItem.visibility = View.VISIBLE
                    binding.ivStatusDocument.visibility = View.INVISIBLE
                }
                else -> {
                    binding.lteItem.visibility = View.INVISIBLE
                    binding.ivStatusDocument.visibility = View.VISIBLE
                    binding.ivStatusDocument.setImageResource(R.drawable.file_upload_outline)
                    documentStatus += "<br><font color=#FF9E1B>" + binding.lblTitle.context.getString(R.string.uploadDocument) + "</font>"
                }
            }
            // A non-empty observation is appended as its own line after the status, in the default
            // text color.
            if(!item.observation.isNullOrEmpty()){
                documentStatus += "<br><font>" + item.observation + "</font>"
            }
            binding.lblTitle.text = Html.fromHtml(documentStatus, Html.FROM_HTML_MODE_LEGACY)
            // Playback starts for every status, including those where the animation view was left
            // invisible.
            binding.lteItem.playAnimation()
        }
        private fun listeners( item: DocumentModel){
            // Set on each bind so a recycled card reports the item it now shows, not the one it
            // was created for.
            binding.cvItem.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    /**
     * Implemented by the host to react to a card tap; it receives the model of the tapped row.
     */
    interface OnItemClickListener{
        fun onItemClick(data: DocumentModel)
    }
}
