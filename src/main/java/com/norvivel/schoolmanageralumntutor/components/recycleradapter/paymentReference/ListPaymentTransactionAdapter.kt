/*
 * Shows payment transactions as cards. Each card has a title built from the payment method and the
 * date, a colored status badge, and an HTML subtitle with the transaction id, the amount and any
 * error message. onBindViewHolder maps the method and status strings to string and color
 * resources. A tap on the card's grpItem layout reaches the OnItemCLickListener through the
 * holder's onClick, and then all rows are rebound.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentReference

import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentReference.PaymentTransactionAdapterModel

class ListPaymentTransactionAdapter(
    private var adapterModel: List<PaymentTransactionAdapterModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<ListPaymentTransactionAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_item_transaction_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListPaymentTransactionAdapter.ViewHolder, position: Int) {
        val model = adapterModel[position]
        // The option image is hidden on every bind, and nothing here shows it again.
        holder.imgEvent.visibility = View.GONE
        // The title is "<method label>-<date>". A method other than these three leaves the title
        // empty.
        when(model.method) {
            "bank_account" -> holder.title.text = "${holder.title.context.getText(R.string.electronicTransfer)}-${model.date}"
            "card" -> {
                // Only typeCard "debit" gets the debit label. Any other value gets the credit card
                // label.
                if (model.typeCard == "debit") {
                    holder.title.text = "${holder.title.context.getText(R.string.debitCard)}-${model.date}"
                } else {
                    holder.title.text = "${holder.title.context.getText(R.string.creditCard)}-${model.date}"
                }
            }

            "store" -> holder.title.text = "${holder.title.context.getText(R.string.convenienceStore)}-${model.date}"
            else -> holder.title.text = ""
        }
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        // Status maps to a badge color. charge_pending and in_progress share bgDanger, failed and
        // cancelled share bgError, completed uses bgSuccess, and any unlisted status falls back to
        // bgDark.
        when(model.status) {
            "charge_pending" -> holder.status.setCardBackgroundColor(holder.status.context.getColor(R.color.bgDanger))
            "completed" -> holder.status.setCardBackgroundColor(holder.status.context.getColor(R.color.bgSuccess))
            "failed" -> holder.status.setCardBackgroundColor(holder.status.context.getColor(R.color.bgError))
            "in_progress" -> holder.status.setCardBackgroundColor(holder.status.context.getColor(R.color.bgDanger))
            "cancelled" -> holder.status.setCardBackgroundColor(holder.status.context.getColor(R.color.bgError))
            else -> holder.status.setCardBackgroundColor(holder.status.context.getColor(R.color.bgDark))
        }
        // The subtitle has a bold "ID:" label with the id, then the amount on its own line. For id
        // 42 and amount "100.00" the string is <font color=#000000><b>ID:</b>42</font><br>100.00.
        var subTitle = "<font color=#000000><b>ID:</b>${model.transactionId}</font><br>${model.amount}"
        // isNullOrEmpty skips both null and "", so no empty error line is added.
        if(!model.errorMessage.isNullOrEmpty()) {
            // The error goes on a new line with its own font color.
            subTitle += "<br><font color=#dc3545>${model.errorMessage}</font>"
        }
        // FROM_HTML_MODE_LEGACY turns the font, b and br tags into styled spans for the TextView.
        holder.subTitle.text = Html.fromHtml(subTitle, Html.FROM_HTML_MODE_LEGACY)
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnClickListener {
        val item: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.grpItem)
        val title: TextView = itemView.findViewById<TextView>(R.id.lblTitle)
        val subTitle: TextView = itemView.findViewById<TextView>(R.id.lblSubtitle)
        val imgEvent: ImageView = itemView.findViewById<ImageView>(R.id.imgOption)
        val status = itemView.findViewById<CardView>(R.id.cvStatus)
        init {
            // The first tap on the item view only attaches this holder as its click listener
            itemView.setOnClickListener { v -> v.setOnClickListener(this) }
            item.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The position is read when the tap happens, so it matches the row as it is bound now
            // and not when the holder was created.
            val mPosition = this.bindingAdapterPosition
            when(v?.id) {
                (R.id.grpItem) -> {
                    listener.onItemClick(v, mPosition, adapterModel[mPosition])
                    // All rows are rebound after the listener runs, so changes the listener makes
                    // to the models become visible.
                    notifyDataSetChanged()
                }
            }
        }
    }

    interface OnItemCLickListener {
        /**
         * Receives the tapped view, the row position and that row's transaction model.
         */
        fun onItemClick(v: View, position: Int, data: PaymentTransactionAdapterModel)
    }
}
