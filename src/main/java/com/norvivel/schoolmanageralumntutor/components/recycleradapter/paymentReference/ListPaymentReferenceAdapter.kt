/*
 * Shows a flat list of payment references in a RecyclerView, one card for each
 * PaymentReferenceAdapterModel. onCreateViewHolder inflates the card, and onBindViewHolder fills
 * it from the model at that position. A tap on the card's grpItem layout goes through the holder's
 * onClick to the OnItemCLickListener given to the constructor, which gets the view, the position
 * and the model. The model list is read on every bind and every click, so it has to stay in step
 * with getItemCount.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentReference

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentReference.PaymentReferenceAdapterModel

class ListPaymentReferenceAdapter(
    private var adapterModel: List<PaymentReferenceAdapterModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<ListPaymentReferenceAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListPaymentReferenceAdapter.ViewHolder, position: Int) {
        // Positions run from 0 to getItemCount() - 1, so the list must not shrink unless the
        // adapter is notified.
        val model = adapterModel[position]
        holder.title.text = model.idReference
        // The size is set in dp on every bind, so the title is 16 dp whatever the layout declares.
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        holder.subTitle.text = model.amount
        // Every row gets the same receipt icon, because no model field chooses it.
        holder.icon.setImageResource(R.drawable.ic_receipt_24)
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnClickListener {
        val item: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.grpItem)
        val title: TextView = itemView.findViewById<TextView>(R.id.lblTitle)
        val subTitle: TextView = itemView.findViewById<TextView>(R.id.lblSubtitle)
        val icon: ImageView = itemView.findViewById<ImageView>(R.id.imgIcon)
        val imgEvent: ImageView = itemView.findViewById<ImageView>(R.id.imgEvent)
        init {
            // The first tap on the item view only attaches this holder as its click listener
            itemView.setOnClickListener { v -> v.setOnClickListener(this) }
            // onClick matches on the view id, so only taps on grpItem reach the listener.
            item.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val mPosition = this.bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION while the holder is not bound to a row of this
            // adapter, so such a tap is dropped instead of indexing the list with -1.
            if (mPosition == RecyclerView.NO_POSITION) return
            when(v?.id) {
                (R.id.grpItem) -> {
                    listener.onItemClick(v, mPosition, adapterModel[mPosition])
                    // Every row is rebound after the listener runs, so changes the listener makes
                    // to the models become visible.
                    notifyDataSetChanged()
                }
            }
        }
    }

    interface OnItemCLickListener {
        fun onItemClick(v: View, position: Int, data: PaymentReferenceAdapterModel)
    }
}
