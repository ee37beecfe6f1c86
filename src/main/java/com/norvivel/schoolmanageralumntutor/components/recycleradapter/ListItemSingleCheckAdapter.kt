/*
 * Shows a list of titled rows with radio buttons, where at most one row is selected. The selection
 * is a single index, positionCheck, and -1 means none. Each bind checks the radio only for the row
 * whose position equals that index. A radio tap or a call to selectItem moves the index and
 * redraws every row, which clears the old radio. Only the tap path also notifies the
 * OnItemSingleCheck listener.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class ListItemSingleCheckAdapter(
    private var adapterModel: List<AdapterItemListModel>,
    private val listener: OnItemSingleCheck
    ) : RecyclerView.Adapter<ListItemSingleCheckAdapter.ViewHolder>() {
    /**
     * Also settable from outside; any value outside 0 until the item count leaves every radio
     * unchecked.
     */
    var positionCheck: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_radio_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemTitle.text = adapterModel[position].title
        holder.singleCheck.isChecked = (position == positionCheck)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }


    fun selectItem(position: Int){
        positionCheck = position
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val itemTitle: TextView = itemView.findViewById(R.id.lblTitleItemSingleCheck)
        val singleCheck: RadioButton = itemView.findViewById(R.id.rbtItemCustomSingleCheck)

        init {
            itemView.setOnClickListener {
                it.setOnClickListener(this)
            }
            singleCheck.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            // A holder not bound to an adapter position, such as one being removed, ignores the
            // tap instead of indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) return
            when(v?.id){
                R.id.rbtItemCustomSingleCheck -> {
                    // For example, with row 2 selected, tapping row 5 sets the index to 5. The
                    // full redraw then unchecks row 2, and the listener receives row 5 and its
                    // item.
                    positionCheck = position
                    notifyDataSetChanged()
                    listener.onItemSingleCheck(v, position, adapterModel[position])
                }
            }
        }
    }

    interface OnItemSingleCheck{
        fun onItemSingleCheck(v:View?, position: Int, obj: AdapterItemListModel)
    }

}
