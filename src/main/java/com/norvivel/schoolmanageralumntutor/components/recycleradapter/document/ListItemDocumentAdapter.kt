/*
 * Shows a flat list of documents as cards, each with its name and a download icon. Taps on the
 * card, the title or the icon all go to the same single listener method, along with the position
 * and the model, so the receiver can tell them apart only by the view passed in. The removeItem
 * method deletes an entry from the backing list and animates its removal.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.document

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.document.DocumentAdapterModel

class ListItemDocumentAdapter(
    private var adapterModel: MutableList<DocumentAdapterModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<ListItemDocumentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_item_document, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = adapterModel[position]
        holder.title.text = model.name
        // Every row shows the same icon, whatever the document.
        holder.event.setImageResource(R.drawable.download)
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val title: TextView = itemView.findViewById(R.id.lblTitle)
        val event: ImageView = itemView.findViewById(R.id.imgEvent)
        val card: CardView = itemView.findViewById(R.id.cvListItemView)

        init {
            itemView.setOnClickListener { view -> view.setOnClickListener(this) }
            event.setOnClickListener(this)
            title.setOnClickListener(this)
            card.setOnClickListener(this)
        }

        /**
         * The position is read when the tap happens, so it matches the list even after earlier
         * removals.
         */
        override fun onClick(v: View?) {
            val getPosition: Int = bindingAdapterPosition
            when (v?.id) {
                R.id.imgEvent -> {
                    listener.onItemClick(v, getPosition, adapterModel[getPosition])
                }
                R.id.lblTitle -> {
                    listener.onItemClick(v, getPosition, adapterModel[getPosition])
                }
                R.id.cvListItemView -> {
                    listener.onItemClick(v, getPosition, adapterModel[getPosition])
                }
            }
        }
    }

    /**
     * The position must lie within 0 until the list size, or removeAt throws. Because the list is
     * the one passed in, the caller's list shrinks too. notifyItemRemoved keeps the view in step
     * without rebinding the other rows.
     */
    fun removeItem(position: Int, ) {
        adapterModel.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * The view tells whether the card, the title or the icon was tapped.
     */
    interface OnItemCLickListener {
        fun onItemClick(v: View?, position: Int, obj: DocumentAdapterModel?)
    }
}
