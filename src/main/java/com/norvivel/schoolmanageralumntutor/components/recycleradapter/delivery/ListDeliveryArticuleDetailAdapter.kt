/*
 * Lists the detail entries of a delivery article, one row per DeliveryArticuleDetailAdapterModel,
 * each showing a date and a quantity. onBindViewHolder fills each row from the list passed to the
 * constructor, and getItemCount reads its size from that same list.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.delivery.DeliveryArticuleAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.delivery.DeliveryArticuleDetailAdapterModel

class ListDeliveryArticuleDetailAdapter(
    private var adapterModel: MutableList<DeliveryArticuleDetailAdapterModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<ListDeliveryArticuleDetailAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val cv: CardView = itemView.findViewById(R.id.cvView)
        val date: TextView = itemView.findViewById(R.id.lblFechaValue)
        val lblDate: TextView = itemView.findViewById(R.id.lblFecha)
        val lblQuantity: TextView = itemView.findViewById(R.id.lblQuantity)
        val quantity: TextView = itemView.findViewById(R.id.lblQuantityValue)

        init {
            itemView.setOnClickListener { v ->
                v.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
        }
    }

    interface OnItemCLickListener {
        fun onItemClick(v: View?, position: Int, data: DeliveryArticuleAdapterModel)
    }

    /**
     * The row is inflated without attaching it to parent, because the RecyclerView attaches the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.delivery_detail_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listData = adapterModel[position]

        // The date is shown exactly as the model holds it, with no parsing or formatting here,
        // while the quantity becomes text through toString.
        holder.date.text = listData.date
        holder.quantity.text = listData.quantity.toString()

        // The labels come from string resources with a colon appended, and they are set on every
        // bind because the holder may be reused for another row.
        holder.lblDate.text = "${holder.quantity.context.getText(R.string.date)}:"
        holder.lblQuantity.text = "${holder.quantity.context.getText(R.string.quantity)}:"
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
