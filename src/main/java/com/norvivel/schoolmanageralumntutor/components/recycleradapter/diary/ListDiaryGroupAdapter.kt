/*
 * Shows a vertical list of groups, each row holding a title and a nested vertical list of that
 * group's diary entries. Each bound row gets its own ListItemDiaryAdapter, built from the group's
 * entries and the shared child listener, so taps on entries go straight to that listener. addAll
 * appends groups to the backing list and then rebinds every row.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.diary.AdapterWorkScheduleModel

/**
 * adapterModel is the same list object that addAll appends to, so a caller that passes in a list
 * of its own will see those appends.
 */
class ListDiaryGroupAdapter(
    private var adapterModel: MutableList<AdapterWorkScheduleModel>,
    private val parentListener: OnItemCLickListener,
    private val listener: ListItemDiaryAdapter.OnItemCLickListener
) :
    RecyclerView.Adapter<ListDiaryGroupAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val title: TextView = itemView.findViewById(R.id.lblTitleGroup)
        val childRv: RecyclerView = itemView.findViewById(R.id.rvChild)

        init {
            itemView.setOnClickListener{ it.setOnClickListener(this) }
        }
        override fun onClick(v: View?) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_workschedule_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holders are recycled, so this sets both the title and the child adapter on every bind rather
     * than only once per holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = adapterModel[position]
        holder.title.text = currentItem.title
        if(currentItem.listDiary.size > 0){
            // A new layout manager and child adapter are built for each bind, so every row starts
            // from its own group's entries.
            val layoutManager = LinearLayoutManager(holder.childRv.context, RecyclerView.VERTICAL, false)
            holder.childRv.layoutManager = layoutManager
            holder.childRv.adapter = ListItemDiaryAdapter(currentItem.listDiary, listener)
        } else {
            // Clearing the adapter stops a holder that last showed a group with entries from still
            // listing them when it is reused for a group with zero entries.
            holder.childRv.adapter = null
        }
    }

    override fun getItemCount() = adapterModel.size

    interface OnItemCLickListener {
        fun onItemClick(v: View, position: Int)
    }

    /**
     * notifyDataSetChanged makes every visible row rebind, including the rows that were already
     * there.
     */
    fun addAll (listAll: List<AdapterWorkScheduleModel>) {
        adapterModel.addAll(listAll)
        notifyItemInserted(adapterModel.size)
        notifyDataSetChanged()
    }
}
