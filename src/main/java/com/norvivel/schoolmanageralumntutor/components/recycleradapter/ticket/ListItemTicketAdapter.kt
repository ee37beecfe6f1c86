package com.norvivel.schoolmanageralumntutor.components.recycleradapter.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.ticket.AdapterTicketModel

/**
 * Holds a reference to the caller's list, so addItem, removeItem and removeAll change that same
 * list as well.
 */
class ListItemTicketAdapter(
    private var adapterModel: MutableList<AdapterTicketModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<ListItemTicketAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_ticket_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An empty subTitle falls back to title, so a ticket still shows a heading when it has no
        // subtitle.
        holder.itemTitle.text = if (adapterModel[position].subTitle.isNotEmpty())
            adapterModel[position].subTitle else
            adapterModel[position].title

        holder.itemNumber.text = adapterModel[position].numberTicket
        holder.itemSubtitle.text = adapterModel[position].date
        holder.chip.text = adapterModel[position].status

        var style = ContextCompat.getColorStateList(
            holder.chip.context,
            R.color.white
        )
        holder.chip.setTextColor(style)

        // The model's color is passed as a color resource id, so it must name a color resource and
        // not a raw ARGB value.
        style = ContextCompat.getColorStateList(
            holder.chip.context,
            adapterModel[position].color
        )
        holder.chip.chipBackgroundColor = style

        // Holders are recycled, so the icon is hidden first and shown only for unread tickets.
        // Otherwise a recycled row could keep the icon from an earlier ticket.
        holder.img.visibility = View.GONE
        if (adapterModel[position].unreadMessages) holder.img.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    /**
     * After add, the new item sits at size - 1, which is the slot reported as inserted.
     */
    fun addItem(item: AdapterTicketModel) {
        adapterModel.add(item)
        notifyItemInserted(adapterModel.size - 1)
    }

    fun addAll(listAll: MutableList<AdapterTicketModel>) {
        adapterModel.addAll(listAll)
        notifyItemInserted(adapterModel.size)
        notifyDataSetChanged()
    }

    /**
     * position must be in 0 until size, or removeAt throws before anything is notified.
     */
    fun removeItem(position: Int) {
        adapterModel.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeAll() {
        adapterModel.clear()
        notifyDataSetChanged()
    }

    /**
     * Clicks on the title, subtitle, chip and container all go to onClick.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val itemTitle: TextView = itemView.findViewById(R.id.lblTitleItemTicket)
        val itemNumber: TextView = itemView.findViewById(R.id.lblNumberTicketItemTicket)
        val itemSubtitle: TextView = itemView.findViewById(R.id.lblSubTitleItemTicket)
        val chip: Chip = itemView.findViewById(R.id.cpStatusItemTicket)
        val item: ConstraintLayout = itemView.findViewById(R.id.grpTicket)
        val img: ImageView = itemView.findViewById(R.id.imgNewMessage)

        init {
            val position = bindingAdapterPosition
            itemView.setOnClickListener {
                it.setOnClickListener(this)
            }

            item.setOnClickListener {
                listener.onItemClick(
                    it,
                    position,
                    adapterModel[position]
                )
            }

            itemTitle.setOnClickListener(this)
            itemSubtitle.setOnClickListener(this)
            chip.setOnClickListener(this)
            item.setOnClickListener(this)
        }

        /**
         * The position is read at click time, so it matches the item bound at that moment. A null
         * view produces no callback.
         */
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition

            if (v?.id == R.id.grpTicket) listener.onItemClick(
                v,
                position,
                adapterModel[position]
            )
            else if (v != null) listener.onItemClick(v, position, adapterModel[position])
        }
    }

    /**
     * The clicked view is passed along, so a handler can tell which part of the row was tapped.
     */
    interface OnItemCLickListener {
        fun onItemClick(v: View, position: Int, obj: AdapterTicketModel)
    }
}
