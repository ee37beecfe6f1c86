/*
 * Shows a list of AdapterItemListModel entries as rows from item_check_permission_layout, each
 * with a title and a checkbox. Tapping the description or the checkbox flips the item's checked
 * flag in the list itself and then rebinds every row, so the list decides what each row shows. A
 * whole-row tap is passed to the OnItemClickListener with its position and item.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.familyGroup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class ListPermissionItemAdapter(
    private var adapterModel: List<AdapterItemListModel>,
    private var listener: OnItemClickListener) : RecyclerView.Adapter<ListPermissionItemAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemCheckClick(v: View, position: Int, data: AdapterItemListModel)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val clItem: ConstraintLayout = itemView.findViewById(R.id.clItemPermission)
        val check: CheckBox = itemView.findViewById(R.id.chkPermission)
        val description: TextView = itemView.findViewById(R.id.tvDescriptionPermission)

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
        }

        init {
            // The position is read when the click happens, not at bind time, so the item handed to
            // the listener matches the row's current place in the list.
            itemView.setOnClickListener { v->
                v.setOnClickListener(this)
                val position = bindingAdapterPosition
                listener.onItemCheckClick(v, position, adapterModel[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_check_permission_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //set value
        val item = adapterModel[position]
        holder.clItem.setOnClickListener {  }
        // Both taps change the model rather than the widget; notifyDataSetChanged then rebinds,
        // and the isChecked assignment below copies the new value onto the checkbox, e.g. checked
        // false becomes true after one tap.
        holder.description.setOnClickListener {
            item.checked = !item.checked
            notifyDataSetChanged()
        }
        holder.check.setOnClickListener {
            item.checked = !item.checked
            notifyDataSetChanged()
        }
        holder.description.text = item.title
        holder.check.isChecked = item.checked
        // item.switch decides whether the checkbox can be used; it is set on every bind so a
        // reused row drops any earlier enabled state.
        holder.check.isEnabled = item.switch
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
