/*
 * Shows saved payment cards in a RecyclerView, one row per PaymentMethodAdapterModel.
 * onCreateViewHolder inflates the card row layout. onBindViewHolder fills the row's name, card
 * number, date and default marker from the model at that position. Each ViewHolder forwards taps
 * on the row container to OnItemCLickListener along with the model's PaymentCardModel. The list is
 * kept by reference, so each bind reads the model objects as they are at that moment.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentMehod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.PaymentCard.PaymentCardModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentMethod.PaymentMethodAdapterModel

class ListPaymentMethodAdapter(
    private var adapterModel: List<PaymentMethodAdapterModel>,
    private val listener: OnItemCLickListener
) :RecyclerView.Adapter<ListPaymentMethodAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_card_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = adapterModel[position]
        holder.name.text = model.name
        holder.card.text = model.cardFormat
        holder.date.text = model.date
        // Both branches are set because holders are reused. Without the GONE branch, a recycled
        // row could keep an earlier card's default marker. GONE also frees the icon's space in the
        // layout.
        if (model.isDefault){ holder.isDefaul.visibility = View.VISIBLE }
        else{ holder.isDefaul.visibility = View.GONE }
    }

    override fun getItemCount(): Int = adapterModel.size
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{

        val item: ConstraintLayout = itemView.findViewById(R.id.grpItem)
        val card: TextView = itemView.findViewById(R.id.lblCardNumber)
        val name: TextView = itemView.findViewById(R.id.lblName)
        val date: TextView = itemView.findViewById(R.id.lblDate)

        val imgEvent: ImageView = itemView.findViewById(R.id.imgEvent)
        val isDefaul: ImageView = itemView.findViewById(R.id.imgDefault)
        init {
            val position = bindingAdapterPosition
            // The first tap hands further click handling over to this holder
            itemView.setOnClickListener {v ->
                v.setOnClickListener(this)
                listener.onItemClick(v, position, adapterModel[position].value)
            }
            item.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            when(v?.id){
                R.id.grpItem -> {
                    listener.onItemClick(v, position, adapterModel[position].value)
                    // Rebinds every row after the listener returns, so any change it made to the
                    // shared models, such as which card is default, is redrawn.
                    notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * A callback supplied by the adapter's creator. It receives the tapped view, its adapter
     * position and the card data of that row.
     */
    interface OnItemCLickListener{
        fun onItemClick(v: View, position: Int, data: PaymentCardModel)
    }
}
