/*
 * Shows a mutable list of payment history models as cards, each with a folio, amount, date, an
 * optional status label and links for invoice, breakdown and QR. Each ViewHolder looks up its
 * views once and sends taps on the card and its three controls to the listener, together with the
 * position and model that are bound at that moment. onBindViewHolder works out visibility, text
 * and colors again from the model on every bind. The add and remove methods change the list in
 * place and then ask for a full rebind.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptHistoryAdapterModel

/**
 * adapterModel is changed in place by addItem, addAll, removeItem and the breakdown click, so any
 * other holder of the same list sees those changes.
 */
class ListItemConcepHistorytAdapter(
    private var adapterModel: MutableList<PaymentConceptHistoryAdapterModel>,
    private val listener: OnItemCLickListener,
) : RecyclerView.Adapter<ListItemConcepHistorytAdapter.ViewHolder>() {
    private var VIEW_TYPE_ITEM = 0
    private var VIEW_TYPE_LOADING = 1


    /**
     * Positions come from bindingAdapterPosition when the tap happens, and the three action
     * callbacks also receive the model at that position.
     */
    interface OnItemCLickListener {
        fun onItemClick(v: View, position: Int)
        fun onItemSeeBreakdownClick(v: View?, position: Int, obj: PaymentConceptHistoryAdapterModel)
        fun onItemInvoiceClick(v: View?, position: Int, obj: PaymentConceptHistoryAdapterModel)
        fun onItemQrClic(v: View?, position: Int, obj: PaymentConceptHistoryAdapterModel)
    }

    /**
     * The holder implements View.OnClickListener so that one onClick can serve the invoice,
     * breakdown and QR controls, choosing the action by view id.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val item: ConstraintLayout
        val option: ConstraintLayout
        val cv: CardView
        val ticket: TextView
        val amount: TextView
        val date: TextView
        val status: TextView
        val seeBreakdown: TextView
        val invoice: TextView
        val web: WebView
        val qr: ImageView
        val lblStore: TextView

        init {
            item = itemView.findViewById(R.id.grpItem)
            option = itemView.findViewById(R.id.grpOptions)
            cv = itemView.findViewById(R.id.cvItem)
            ticket = itemView.findViewById(R.id.lblTicket)
            amount = itemView.findViewById(R.id.lblAmount)
            date = itemView.findViewById(R.id.lblDate)
            status = itemView.findViewById(R.id.lblStatus)
            seeBreakdown = itemView.findViewById(R.id.lblSeeBreakdown)
            invoice = itemView.findViewById(R.id.lblInvoice)
            web = itemView.findViewById(R.id.webView)
            qr = itemView.findViewById(R.id.imgQr)
            lblStore = itemView.findViewById(R.id.lblStore)
            // A tap on the card reports only the view and position, with no model.
            itemView.setOnClickListener { v ->
                val position: Int = bindingAdapterPosition
                listener.onItemClick(v, position)
            }
            invoice.setOnClickListener(this)
            seeBreakdown.setOnClickListener(this)
            qr.setOnClickListener(this)
        }

        /**
         * Stores the invoice label's own color list once the init block has set invoice, so each
         * bind can restore it after an earlier bind turned the label gray.
         */
        val invoiceColors = invoice.textColors

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            when (v?.id) {
                R.id.lblInvoice -> {
                    listener.onItemInvoiceClick(v, position, adapterModel[position])
                }

                R.id.lblSeeBreakdown -> {
                    listener.onItemSeeBreakdownClick(v, position, adapterModel[position])
                    // For invoiced items the breakdown tap clears isCollapseXml and rebinds every
                    // row.
                    if (adapterModel[position].invoice) {
                        adapterModel[position].isCollapseXml = false
                        notifyDataSetChanged()
                    }
                }

                R.id.imgQr -> {
                    listener.onItemQrClic(v, position, adapterModel[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.card_item_history_concept_layout, parent, false)
        return ViewHolder(v)
    }

    /**
     * Holders are recycled, so the enabled state, visibility and color of each control are reset
     * before the model's flags are applied.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = adapterModel[position]
        holder.ticket.text = model.folioTicket
        holder.amount.text = "${model.amount} ${model.divisa}"
        holder.date.text = model.date
        // 4 is View.INVISIBLE, so the status label starts hidden but keeps its space.
        holder.status.visibility = 4
        holder.seeBreakdown.visibility = View.VISIBLE
        holder.invoice.visibility = View.VISIBLE
        holder.invoice.isEnabled = true
        holder.invoice.setTextColor(holder.invoiceColors)
        holder.lblStore.text =
            if (model.isStore) "(${holder.lblStore.context.getString(R.string.store)})" else ""
        // Invoiced items show folioInvoice and the XML link, and all other items show folioTicket
        // and the voucher link.
        if (model.invoice) {
            holder.invoice.text = holder.invoice.resources.getText(R.string.invoice)
            holder.date.text = model.date
            holder.seeBreakdown.text = holder.invoice.resources.getText(R.string.Xml)
            holder.ticket.text = model.folioInvoice
        } else {
            holder.invoice.text = holder.invoice.resources.getText(R.string.Bill)
            holder.date.text = model.date
            holder.seeBreakdown.text = holder.invoice.resources.getText(R.string.seeVoucher)
            holder.ticket.text = model.folioTicket
            // The invoice link is shown only when isInvoiceVisibility and billable are both true,
            // so billable = false hides it whatever the other flag says.
            if (!model.isInvoiceVisibility || !model.billable) holder.invoice.visibility =
                View.GONE
            // With loockInvoice false the link can stay visible, but it is disabled and shown in
            // gray.
            if (!model.loockInvoice) {
                holder.invoice.isEnabled = false
                holder.invoice.setTextColor(holder.status.context.getColor(R.color.lightGray))
            }
        }
        // The match ignores case, so "failed" matches FAILED. Pending and failed statuses show the
        // label and hide both links, which overrides the branch above, and any other status leaves
        // them as they were.
        when (model.status.uppercase()) {
            "CHARGE_PENDING", "FAILED" -> {
                if (model.status.uppercase() == "CHARGE_PENDING") {
                    holder.status.text =
                        holder.status.context.getString(R.string.pendingPayment)
                    holder.status.setTextColor(holder.status.context.getColor(R.color.StatusPending))
                }
                if (model.status.uppercase() == "FAILED") {
                    holder.status.text =
                        holder.status.context.getString(R.string.failedPayment)
                    holder.status.setTextColor(holder.status.context.getColor(R.color.StatusReject))
                }
                holder.status.visibility = View.VISIBLE
                holder.seeBreakdown.visibility = View.GONE
                holder.invoice.visibility = View.GONE
            }
        }
        // The flag is written on the model itself, so the web view ends up hidden on every bind.
        model.isCollapseXml = false
        if (!model.isCollapseXml) {
            holder.web.visibility = View.GONE
        } else {
            holder.web.settings.javaScriptEnabled = true
            holder.web.loadData(model.xml, "text/xml","UTF-8" )
            holder.web.visibility = View.VISIBLE

        }
        if (model.status.isNullOrEmpty()){
            holder.status.visibility = View.GONE
        }

        // INVISIBLE keeps the QR icon's space in the layout.
        holder.qr.visibility = if (model.isQrEnable) View.VISIBLE else View.INVISIBLE

        // The QR tint shows delivery state: one color when isDelivery is false and another when it
        // is true.
        if (!model.isDelivery) {
            holder.qr.setColorFilter(holder.qr.context.getColor(R.color.icon))
        } else {
            holder.qr.setColorFilter(holder.qr.context.getColor(R.color.bgSuccess))
        }
        // This runs last, so a USD currency always hides the invoice link, even when the earlier
        // checks showed it.
        if (model.divisa == "USD"){
            holder.invoice.visibility = View.GONE
            holder.amount.text = "${model.amount} USD"
        }
    }


    override fun getItemCount(): Int {
        return adapterModel.size
    }

    /**
     * Adds the item at the end of the list and rebinds all rows.
     */
    fun addItem(item: PaymentConceptHistoryAdapterModel) {
        adapterModel.add(item)
        notifyItemInserted((adapterModel.size))
        notifyDataSetChanged()

    }

    fun addAll(listAll: MutableList<PaymentConceptHistoryAdapterModel>) {
        adapterModel.addAll(listAll)
        notifyItemInserted((adapterModel.size))
        notifyDataSetChanged()
    }

    /**
     * position must lie in 0 until size, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        adapterModel.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }
}
