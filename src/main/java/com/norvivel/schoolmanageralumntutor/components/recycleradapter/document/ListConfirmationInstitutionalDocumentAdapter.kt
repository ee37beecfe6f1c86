/*
 * Lists documents with a checkbox each, kept in a plain list that the adapter reads by position.
 * Taps on the title or image go to OnItemCLickListener.onItemClick with the row's model. The
 * checkbox handler set during binding flips the model's isCheck and redraws every row.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.document

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.document.DocumentAdapterModel

class ListConfirmationInstitutionalDocumentAdapter(
    private var adapterModel: List<DocumentAdapterModel>,
    private val listener: OnItemCLickListener)
    : RecyclerView.Adapter<ListConfirmationInstitutionalDocumentAdapter.ViewHolder>() {

    interface OnItemCLickListener{
        fun onItemClick(v: View, position: Int, obj: DocumentAdapterModel)
        fun onItemClickCheck(v: View, position: Int, obj: DocumentAdapterModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_item_confirmation_institutional_document_layout, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder( itemView: View): RecyclerView.ViewHolder(itemView) , View.OnClickListener{
        val check: CheckBox = itemView.findViewById(R.id.checkDocument)
        val title: TextView = itemView.findViewById(R.id.lblTitle)
        val imgEvent: ImageView = itemView.findViewById(R.id.imgEvent)

        init {
            // atacamos los click listener
            itemView.setOnClickListener {
                v-> v.setOnClickListener(this)
            }

            check.setOnClickListener(this)
            title.setOnClickListener(this)
            imgEvent.setOnClickListener(this)
        }

        /**
         * Uses the position at the moment of the tap to index adapterModel, so the list must still
         * match what is shown.
         */
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            when (v?.id) {
                R.id.imgEvent -> listener.onItemClick(v,position ,adapterModel[position])
                R.id.lblTitle -> listener.onItemClick(v,position ,adapterModel[position])
                R.id.checkDocument->listener.onItemClickCheck(v, position ,adapterModel[position])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = adapterModel[position]

        // This listener replaces the one attached in init. A checkbox tap therefore toggles
        // isCheck on the model and redraws all rows rather than reaching onItemClickCheck.
        holder.check.setOnClickListener {
            item.isCheck = !item.isCheck
            this.notifyDataSetChanged()
        }

        holder.title.text = item.name
        // Checked state is restored from the model on each bind, since recycled holders keep the
        // previous row's checkbox state.
        holder.check.isChecked = item.isCheck
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

}
