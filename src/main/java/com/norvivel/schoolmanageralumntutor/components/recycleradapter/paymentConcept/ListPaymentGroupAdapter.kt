/*
 * Binds a list of payment groups to rows that show a title, a formatted total, a coupon chip, a
 * store button and a nested child list. Each row's child RecyclerView gets an adapter chosen from
 * the group's data: ticket history, concept items or, for sub-groups, another instance of this
 * same adapter, so groups can nest. The three listeners are handed unchanged to every nested
 * adapter. Clicking a row flips the model's isCollapse flag, redraws the list and reports to the
 * parent listener, while coupon and store clicks are only forwarded.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptHistoryAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentGroupAdapterModel

/**
 * Holds the given models by reference and writes isCollapse back into them, so the collapse state
 * lives in each PaymentGroupAdapterModel and survives view recycling.
 */
class ListPaymentGroupAdapter(
    private var adapterModel: List<PaymentGroupAdapterModel>,
    private val parentListener: OnItemCLickListener,
    private val listener: ListItemConceptAdapter.OnItemCLickListener,
    private val listenerTicket: ListItemConcepHistorytAdapter.OnItemCLickListener
) :
    RecyclerView.Adapter<ListPaymentGroupAdapter.ViewHolder>() {

    /**
     * Each callback receives the clicked view, the adapter position at click time and the model at
     * that position.
     */
    interface OnItemCLickListener {
        fun onItemGrpParentClick(v: View?, position: Int, obj: PaymentGroupAdapterModel)
        fun onItemCouponClick(v: View?, position: Int, obj: PaymentGroupAdapterModel)
        fun onItemStoreClick(v: View?, position: Int, obj: PaymentGroupAdapterModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_payment_group_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Views are recycled, so each bind first hides the chip, tax, commission and store views,
        // then shows only what the current item needs.
        holder.chip.visibility = View.GONE
        var currentItem = adapterModel[position]
        holder.itemTitle.text = currentItem.title
        holder.iva.visibility = View.GONE
        holder.ivaTitle.visibility = View.GONE
        holder.commissionTitle.visibility = View.GONE
        holder.commission.visibility = View.GONE
        holder.imgStore.visibility = View.GONE
        if ((currentItem.listConcept != null && currentItem.listConcept!!.size > 0) && currentItem.listConcept!![0].isShoppingCart) {
        }

        // For example, a total of 1234.5 renders as "$1234.50"; the default locale is used, so the
        // decimal separator can differ.
        holder.total.text = String.format("$%.2f", currentItem.total)

        // Clearing the adapter keeps a recycled row from showing a previous item's children when
        // none of the branches below applies.
        holder.childRecyvlerView.adapter = null
        if (currentItem.listTicket != null) {
            holder.childRecyvlerView.context.let { context ->
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    .apply {
                        holder.childRecyvlerView.layoutManager = this
                    }
            }
            // Later branches overwrite this adapter, so the last match wins: listGroup for a
            // sub-group, otherwise listConcept, otherwise listTicket.
            holder.childRecyvlerView.adapter =  ListItemConcepHistorytAdapter(currentItem.listTicket as MutableList<PaymentConceptHistoryAdapterModel>, listenerTicket)
        }
        if (currentItem.listConcept != null) {
            holder.childRecyvlerView.context.let { context ->
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    .apply {
                        holder.childRecyvlerView.layoutManager = this
                    }
            }
            holder.childRecyvlerView.adapter =  ListItemConceptAdapter(currentItem.listConcept as MutableList<PaymentConceptAdapterModel>, listener)
        }
        var layoutManager = holder.childRecyvlerView.context.let { context ->
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        if (currentItem.listConcept != null && !currentItem.isSubGroup ) {
            holder.childRecyvlerView.layoutManager = layoutManager
            holder.childRecyvlerView.adapter =  ListItemConceptAdapter(currentItem.listConcept as MutableList<PaymentConceptAdapterModel>, listener)
        }

        // True when any sub group holds a concept that comes from the store
        var isValidForStore = false
        // The loop stops at the first child group that has any concept with isFromStore; that
        // result later hides the coupon chip.
        if (currentItem.listGroup != null && currentItem.isSubGroup) {
            for(rows in currentItem.listGroup!!) {
                val d = rows.listConcept?.filter { x -> x.isFromStore }
                d?.isEmpty()
                 if (rows.listConcept != null && rows.listConcept!!.filter { x -> x.isFromStore }.isNotEmpty()) {
                     isValidForStore = true
                     break
                 }
            }
            holder.childRecyvlerView.layoutManager = layoutManager
            // Nested adapters share the same listeners, so a click inside a child group reports a
            // position within the child list, not within this one.
            holder.childRecyvlerView.adapter =  ListPaymentGroupAdapter(
                currentItem.listGroup as MutableList<PaymentGroupAdapterModel>,
                parentListener,
                listener,
                listenerTicket
            )
        }



        holder.detailGroup.visibility = if (currentItem.isDetailVisibility) View.VISIBLE else View.GONE
        // The chip appears only when the coupon flag is set and no store concept was found. For
        // example, isCouponVisivility true, isCouponValid false and no store concepts give a
        // visible orange "apply" chip; a valid coupon gives a red "remove" chip instead.
        if (currentItem.isCouponVisivility && !isValidForStore) {
            if (currentItem.isCouponValid) {
                 holder.chip.setChipBackgroundColorResource(R.color.red)
                holder.chip.text = holder.chip.resources.getText(R.string.removeCoupon)
            }
            else {
                holder.chip.setChipBackgroundColorResource(R.color.orangeSM)
                holder.chip.text = holder.chip.resources.getText(R.string.applyCoupon)
            }
            holder.chip.visibility = View.VISIBLE
        }
        else {
            holder.chip.visibility = View.GONE
        }

        // Expanded rows show the child list and an up arrow, and show the store button only when
        // showBtnStore is set; collapsed rows keep the button hidden from the reset above.
        if (currentItem.isCollapse) {
            holder.childRecyvlerView.visibility = View.VISIBLE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_up_24)
            if (currentItem.showBtnStore)
                holder.imgStore.visibility = View.VISIBLE
            else
                holder.imgStore.visibility = View.GONE

        } else {
            holder.childRecyvlerView.visibility = View.GONE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_down_24)
        }

        // Foreign groups never show the store button, overriding showBtnStore even when expanded.
        if (currentItem.isForeign) {

            holder.imgStore.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    /**
     * Declared inner so it can read adapterModel and call notifyDataSetChanged on the owning
     * adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val itemParent: ConstraintLayout = itemView.findViewById(R.id.grpParent)
        val itemTitle: TextView = itemView.findViewById(R.id.lblTitleGroup)
        val childRecyvlerView: RecyclerView = itemView.findViewById(R.id.rvChild)
        val chip: Chip = itemView.findViewById(R.id.chipGroup)
        val detailGroup: ConstraintLayout = itemView.findViewById(R.id.grpDetail)
        val iva: TextView = itemView.findViewById(R.id.lblIvaAmount)
        val ivaTitle: TextView = itemView.findViewById(R.id.lblIva)
        val commissionTitle: TextView = itemView.findViewById(R.id.lblComision)
        val commission: TextView = itemView.findViewById(R.id.lblComisionAmount)
        val total: TextView = itemView.findViewById(R.id.lblTotoalAmount)
        val isCollapse: ImageView = itemView.findViewById(R.id.imgCollapse)
        val imgStore: Button = itemView.findViewById(R.id.btnStore)
        init {
            itemView.setOnClickListener {
                it.setOnClickListener(this)

            }
            isCollapse.setOnClickListener(this)
            itemParent.setOnClickListener(this)
            chip.setOnClickListener(this)
            imgStore.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION while the item is being removed or not yet
            // laid out; returning early avoids indexing adapterModel with -1.
            if (position == RecyclerView.NO_POSITION) return
            when(v?.id) {
                R.id.grpParent -> {
                    // Flipping the flag and then calling notifyDataSetChanged rebinds every row,
                    // so onBindViewHolder redraws the arrow and child visibility from the new
                    // value; the listener then receives the already-toggled model.
                    adapterModel[position].isCollapse = !adapterModel[position].isCollapse
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v, position, adapterModel[position])
                }
                // The arrow icon behaves exactly like a tap on the row body, so both paths keep
                // the same state.
                R.id.imgCollapse -> {
                    adapterModel[position].isCollapse = !adapterModel[position].isCollapse
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v, position, adapterModel[position])
                }
                R.id.chipGroup -> {
                    // Coupon and store clicks change no adapter state; the listener decides what
                    // to do and must update the models and refresh the list itself.
                    parentListener.onItemCouponClick(v, position, adapterModel[position])
                }
                R.id.btnStore -> {
                    parentListener.onItemStoreClick(v, position, adapterModel[position])
                }
            }
        }
    }
}
