/*
 * Shows a list of titled rows, each with a checkbox, and reports checkbox taps to the caller. Each
 * row is bound from the item at its position, so the checkbox shows that item's checked flag. A
 * checkbox tap sends the view, position and item to the OnItemCheck listener but does not change
 * the item. The caller must call setCheck for the flag to follow the tap, or the next rebind
 * resets the box. getList then returns the items with their current flags.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class ListItemCheckAdapter(
    private var adapterModel: List<AdapterItemListModel>,
    private val listener: OnItemCheck
    ) : RecyclerView.Adapter<ListItemCheckAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_check_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemTitle.text = adapterModel[position].title
        holder.check.isChecked = adapterModel[position].checked
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    /**
     * Flips the flag on the item object itself and then redraws every row. For example, an item at
     * position 2 with checked false becomes true, and its box shows ticked after the rebind.
     */
    fun setCheck(position: Int){
        adapterModel[position].checked = !adapterModel[position].checked
        notifyDataSetChanged()
    }

    fun getList() = adapterModel

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val itemTitle: TextView = itemView.findViewById(R.id.lblTitleItemCheck)
        val check: CheckBox = itemView.findViewById(R.id.chkItemCustomCheck)
        init {
            itemView.setOnClickListener { it.setOnClickListener(this) }
            check.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            when(v?.id){
                R.id.chkItemCustomCheck -> {
                    listener.onItemCheckClick(v, position, adapterModel[position])
                }
            }
        }
    }
    interface OnItemCheck{
        fun onItemCheckClick(v:View?, position: Int, obj: AdapterItemListModel)
    }
}
