/*
 * Lists payment services in a RecyclerView, each row showing a name, a description, a gateway logo
 * and a check mark for the service in use. onBindViewHolder draws a row from the
 * PaymentServiceAdapterModel at its position. ViewHolder reports taps on the row container to
 * OnItemCLickListener with that whole model. checkService changes inUse on the model objects in
 * place, then redraws the list, so the caller's list sees the new selection.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentMehod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentMethod.PaymentServiceAdapterModel

class ListPaymentServiceAdapter(
    private var adapterModel: List<PaymentServiceAdapterModel>,
    private val listener: OnItemCLickListener
): RecyclerView.Adapter<ListPaymentServiceAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_service_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = adapterModel[position]
        holder.title.text = model.name
        holder.description.text = model.description
        // The gateway is compared upper-cased, so "openpay" and "OpenPay" both get the OpenPay
        // logo. Any other gateway falls back to a generic card icon.
        when(model.gateway.uppercase()){
            "OPENPAY" -> holder.imgBanck.setImageResource(R.drawable.openpay_icon)
            "BANAMEX" -> holder.imgBanck.setImageResource(R.drawable.banamex_icon)
            "SANTANDER" -> holder.imgBanck.setImageResource(R.drawable.santander_icon)
            else -> holder.imgBanck.setImageResource(R.drawable.ic_credit_card_24)
        }
        // Tint and visibility are reset on every bind because holders are reused. INVISIBLE keeps
        // the check's space, so the row text does not shift when the selection moves.
        if (model.inUse){
            holder.imgCheck.setColorFilter(holder.imgCheck.context.getColor(R.color.bgSuccess))
            holder.imgCheck.visibility = View.VISIBLE
        }else{
            holder.imgCheck.setColorFilter(holder.imgCheck.context.getColor(R.color.gray))
            holder.imgCheck.visibility = View.INVISIBLE
        }

    }

    override fun getItemCount(): Int =adapterModel.size
    /**
     * Receives the tapped view, its adapter position and the full service model.
     */
    interface OnItemCLickListener{
        fun onItemClick(v: View, position: Int, data: PaymentServiceAdapterModel)
    }
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{

        val item: ConstraintLayout = itemView.findViewById(R.id.grpItem)
        val crd: MaterialCardView = itemView.findViewById(R.id.crdItem)
        val title: TextView = itemView.findViewById(R.id.txtTitle)
        val description: TextView = itemView.findViewById(R.id.txtDescription)
        val imgBanck: ImageView = itemView.findViewById(R.id.imgIcon)
        val imgCheck: ImageView = itemView.findViewById(R.id.imgCheck)

        init {
            // The first tap hands further click handling over to this holder
            itemView.setOnClickListener{v ->
                v.setOnClickListener(this)
                val position = bindingAdapterPosition
                // The position is read at tap time and skipped when it is NO_POSITION. A tap
                // during a pending rebind then reports nothing instead of indexing the list with
                // -1.
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(v,position, adapterModel[position])
            }
            item.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            // Read at click time so it matches the row currently bound; none while checkService's
            // rebind is still pending.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            when(v?.id){
                R.id.grpItem -> {
                    listener.onItemClick(v,position, adapterModel[position])
                }

            }
        }
    }
    /**
     * Sets inUse to true on every model whose id equals the given id and to false on all the
     * others. Example: with ids A, B and C, checkService("B") leaves only B checked, while an
     * unknown id unchecks all three.
     */
    fun checkService(id: String){
        adapterModel.forEach {
            if (it.id==id){
                it.inUse = true
            }else{
                it.inUse = false
            }
        }
        // A whole-list refresh is used because both the newly checked row and the previously
        // checked row change.
        notifyDataSetChanged()
    }
}
