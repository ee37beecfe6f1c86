/*
 * Shows a payment breakdown as rows of a charge label and an amount, both taken as text from each
 * model. The amount's colour comes from the first true flag in a fixed order, with gray when none
 * is set.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptDetailAdapterModel

class ListItemConceptDetailtAdapter(
    private var adapterModel: MutableList<PaymentConceptDetailAdapterModel>
) : RecyclerView.Adapter<ListItemConceptDetailtAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val charge: TextView = itemView.findViewById(R.id.lblCharge)
        val amount: TextView = itemView.findViewById(R.id.lblAmount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.payment_item_detail_layout, parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get Data
        val data = adapterModel[position]

        // Set Text and Color
        holder.charge.text = data.charge
        // The amount is shown exactly as stored, with no currency or formatting added.
        holder.amount.text = data.amount
        // The first matching flag wins: a line marked both coupon and charge shows orange, and
        // scholarship and discount share primaryColor.
        val textColor = when {
            data.isCoupon -> R.color.orangeSM
            data.isScholarship -> R.color.primaryColor
            data.isCharge -> R.color.red
            data.isDiscount -> R.color.primaryColor
            else -> R.color.gray
        }
        holder.amount.setTextColor(holder.amount.context.getColor(textColor))
    }

    override fun getItemCount(): Int = adapterModel.size
}
