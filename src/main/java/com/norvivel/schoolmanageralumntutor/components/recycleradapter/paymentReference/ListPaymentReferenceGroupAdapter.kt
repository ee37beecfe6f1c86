package com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentReference

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentReference.PaymentReferenceAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentReference.PaymentReferenceGroupAdapterModel

class ListPaymentReferenceGroupAdapter(
    private var adapterModel: List<PaymentReferenceGroupAdapterModel>,
    private val parentListener: OnItemCLickListener,
    private val listener: ListPaymentReferenceAdapter.OnItemCLickListener
) : RecyclerView.Adapter<ListPaymentReferenceGroupAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_payment_group_reference_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListPaymentReferenceGroupAdapter.ViewHolder, position: Int) {
        val model = adapterModel[position]
        holder.itemTitle.text = model.title
        // When listReference is null, the child list's adapter is cleared so no earlier bind of
        // this holder shows through.
        if (model.listReference != null) {
            // A new layout manager and child adapter are made on every bind, so a reused holder
            // always shows the current group's references and not an earlier group's.
            val manager = LinearLayoutManager(holder.childRecyvlerView.context, LinearLayoutManager.VERTICAL, false)
            holder.childRecyvlerView.layoutManager = manager
            // All child lists share one listener, so its callback tells rows apart only by
            // position and data, and the group is not passed.
            holder.childRecyvlerView.adapter = ListPaymentReferenceAdapter(model.listReference as MutableList<PaymentReferenceAdapterModel>, listener)
        } else {
            holder.childRecyvlerView.adapter = null
        }
        // When isCollapse is true the child list is shown with an up arrow. When it is false the
        // list is GONE, taking no space, and a down arrow is shown.
        if(model.isCollapse) {
            holder.childRecyvlerView.visibility = View.VISIBLE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_up_24)
        } else {
            holder.childRecyvlerView.visibility = View.GONE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_down_24)
        }
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnClickListener {
        val itemParent: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.grpParent)
        val itemTitle: TextView = itemView.findViewById<TextView>(R.id.lblTitleGroup)
        val isCollapse: ImageView = itemView.findViewById<ImageView>(R.id.imgCollapse)
        val childRecyvlerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rvChild)
        init {
            // The first tap on the item view only attaches this holder as its click listener
            itemView.setOnClickListener { v -> v.setOnClickListener(this) }
            isCollapse.setOnClickListener(this)
            itemParent.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val mPosition = this.bindingAdapterPosition
            if (mPosition == RecyclerView.NO_POSITION) return
            when(v?.id) {
                (R.id.grpParent) -> {
                    // The flag is flipped on the model and not on the holder, so the next bind of
                    // this position reads the new state. For example, false becomes true, and the
                    // rebind shows the child list with an up arrow.
                    adapterModel[mPosition].isCollapse = !adapterModel[mPosition].isCollapse
                    notifyDataSetChanged()
                    // parentListener gets the model with its flag already flipped.
                    parentListener.onItemGrpParentClick(v, mPosition, adapterModel[mPosition])
                }

                (R.id.imgCollapse) -> {
                    // The arrow does the same toggle as the header, so either target opens or
                    // closes the group.
                    adapterModel[mPosition].isCollapse = !adapterModel[mPosition].isCollapse
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v, mPosition, adapterModel[mPosition])
                }
            }
        }
    }

    interface OnItemCLickListener {
        /**
         * Called after each header or arrow tap with the tapped view, the group's position and its
         * already-toggled model.
         */
        fun onItemGrpParentClick(v: View, position: Int, obj: PaymentReferenceGroupAdapterModel)
        fun onItemCouponClick(v: View, position: Int, obj: PaymentReferenceGroupAdapterModel)
    }
}
