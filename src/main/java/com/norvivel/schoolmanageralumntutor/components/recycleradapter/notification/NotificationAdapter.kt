package com.norvivel.schoolmanageralumntutor.components.recycleradapter.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.notification.NotificationAdapterModel

/**
 * Lists notifications. An item whose isUsed is false is treated as unread and drawn with a gray
 * card.
 */
class NotificationAdapter(
    private var adapterModel: List<NotificationAdapterModel>,
    private val listener: OnItemCLickListener) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    interface OnItemCLickListener {
        fun onItemClick(v: View, position: Int, data: NotificationAdapterModel)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val cv: CardView = itemView.findViewById(R.id.cvListItemView)
        val itemTitle: TextView = itemView.findViewById(R.id.lblTitle)
        val itemSubtitle: TextView = itemView.findViewById(R.id.lblSubtitle)
        val itemHour: TextView = itemView.findViewById(R.id.lblHour)
        val group: ConstraintLayout = itemView.findViewById(R.id.grpNotification)

        /**
         * Any non-null view reports the click with the current bindingAdapterPosition. A null view
         * is ignored.
         */
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            if(v == null || v.id != R.id.grpNotification){
                if (v != null) {
                    listener.onItemClick(v, position, adapterModel[position])
                }
            } else {
                listener.onItemClick(v, position, adapterModel[position])
            }
        }

        init {
            // The first tap reports the click and then makes the holder's onClick the row's
            // listener for later taps.
            itemView.setOnClickListener { v ->
                v.setOnClickListener(this)
                val position = bindingAdapterPosition
                listener.onItemClick(v, position, adapterModel[position])
            }
            // Child views route to the same handler, so a tap anywhere on the card reports this
            // row.
            group.setOnClickListener(this)
            cv.setOnClickListener(this)
            itemTitle.setOnClickListener(this)
            itemSubtitle.setOnClickListener(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.notification_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //set value
        val item = adapterModel[position]
        holder.itemTitle.text = item.title
        holder.itemSubtitle.text = item.subTitle
        holder.itemHour.text = item.date

        //Set unread messages by color
        if(!item.isUsed)
            holder.cv.setCardBackgroundColor(holder.cv.context.getColor(R.color.graySlow))
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    /**
     * Marks the item as read in the shared list and rebinds every row. The position must be inside
     * the list, or the list access throws.
     */
    fun read(position: Int){
        adapterModel[position].isUsed = true
        notifyItemInserted(adapterModel.size)
        notifyDataSetChanged()
    }
}
