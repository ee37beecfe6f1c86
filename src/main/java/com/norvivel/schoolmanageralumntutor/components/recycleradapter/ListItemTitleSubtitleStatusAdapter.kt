/*
 * Shows a list of AdapterItemListModel rows, each with a title, a subtitle and a status chip, and
 * reports row taps to an OnItemCLickListener. onCreateViewHolder inflates the row layout, the
 * ViewHolder looks up its views once and installs the click handler, and onBindViewHolder fills
 * those views for each position. Every chip gets the same pending colour with white text, whatever
 * the item holds.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class ListItemTitleSubtitleStatusAdapter(
    private var adapterModel: List<AdapterItemListModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<ListItemTitleSubtitleStatusAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context: Context = parent.context
        // Inflate the custom layout
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_title_subtitle_chip_layout, parent, false)
        // Return a new holder instance
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder){


            // The item is read from adapterModel by index on each bind, so the list must still
            // hold that position when RecyclerView binds it.
            itemTitle.text = adapterModel[position].title
            itemSubtitle.text = adapterModel[position].subTitle
            // The colour is fixed for every row, and the chip text is not assigned here.
            itemStatus.setChipBackgroundColorResource(R.color.StatusPending)
            itemStatus.setTextColor(ContextCompat.getColorStateList(itemStatus.context, R.color.white))
        }

    }

    override fun getItemCount(): Int = adapterModel.size

    inner class ViewHolder(itemView: View)  : RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val itemTitle: TextView = itemView.findViewById(R.id.lblTitle)
        val itemSubtitle: TextView = itemView.findViewById(R.id.lblSubtitle)
        val itemStatus: Chip = itemView.findViewById(R.id.cpStatus)

        override fun onClick(v: View?) {
            // Item clicks are handled by the listener set in init
        }

        init {
            // The position is read when the tap happens rather than at bind time, so it matches
            // the row's current place in the adapter. If the holder is no longer bound this is
            // RecyclerView.NO_POSITION (-1), which is passed to the listener as is.
            itemView.setOnClickListener{
                v: View? ->
                val position: Int = bindingAdapterPosition
                listener.onItemClick(v!!, position)
            }

        }

    }

    /**
     * Callback for row taps. It receives only the view and the position, so the receiver looks up
     * the item itself.
     */
    interface OnItemCLickListener{
        fun onItemClick(v: View, position: Int)
    }

}
