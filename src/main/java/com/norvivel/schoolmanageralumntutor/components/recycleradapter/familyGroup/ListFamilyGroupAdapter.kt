/*
 * Shows family groups as expandable rows, each with a title, an arrow and a nested RecyclerView of
 * the group's members. The isCollapse flag on each model item holds the open state. A click on the
 * row area or on the arrow flips that flag, rebinds every row, and then reports the group to
 * parentListener. onBindViewHolder reads the flag to show or hide the nested list and to pick the
 * arrow, and for an open group it builds a ListFamilyItemAdapter over its subList, passing
 * listenerFamilyMember on for member clicks.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.familyGroup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

/**
 * Open state lives in the model items rather than the holders, so a group keeps it when its holder
 * is recycled.
 */
class ListFamilyGroupAdapter (private var adapterModel: List<AdapterItemListModel>,
                              private val parentListener: OnItemCLickListener,
                              private val listenerFamilyMember: ListFamilyItemAdapter.OnItemCLickListener):
    RecyclerView.Adapter<ListFamilyGroupAdapter.ViewHolder>() {

    interface OnItemCLickListener {
        fun onItemGrpParentClick(v:View?, position: Int, obj: AdapterItemListModel)

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener{

        val itemParent:ConstraintLayout = itemView.findViewById(R.id.grpParent)
        val itemTitle:TextView = itemView.findViewById(R.id.lblTitleGroup)
        val isCollapse:ImageView = itemView.findViewById(R.id.imgCollapse)
        val childRecyvlerView:RecyclerView = itemView.findViewById(R.id.rvList)

        init {
            // The first click on the item registers this holder as its click listener
            itemView.setOnClickListener { v -> v.setOnClickListener(this) }
            isCollapse.setOnClickListener(this)
            itemParent.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            when (v?.id) {
                R.id.grpParent -> {
                    // notifyDataSetChanged rebinds every group, and that rebind is what builds or
                    // hides the nested list for the toggled one. The listener then receives the
                    // item with its flag already flipped, so true means the group has just opened.
                    adapterModel[position].isCollapse =  !adapterModel[position].isCollapse
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v,
                        position,
                        adapterModel[position])
                }
                // This is the same toggle as a click on the row area, but the listener receives
                // the arrow view, so v.id tells it which control was clicked.
                R.id.imgCollapse -> {
                    adapterModel[position].isCollapse =  !adapterModel[position].isCollapse
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v,
                        position,
                        adapterModel[position])

                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_group_family_layout,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemCurrent = adapterModel[position]
        holder.itemTitle.text = itemCurrent.title

        // A true isCollapse means the group is open, with its members visible and the up arrow
        // shown.
        if (itemCurrent.isCollapse) {
            holder.childRecyvlerView.visibility = View.VISIBLE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_up_24)


            // With a null subList the group opens, and this bind clears the child adapter.
            if(adapterModel[position].subList != null){
                val layoutManager = LinearLayoutManager(holder.childRecyvlerView.context,
                    LinearLayoutManager.VERTICAL,false)
                holder.childRecyvlerView.layoutManager = layoutManager
                // A new layout manager and child adapter are set on every bind of an open group,
                // so the nested list reflects the subList as it is at that bind; subList is cast
                // to MutableList here.
                holder.childRecyvlerView.adapter = ListFamilyItemAdapter(adapterModel[position].subList as MutableList<AdapterItemListModel>,listenerFamilyMember)
            } else {
                holder.childRecyvlerView.adapter = null
            }
        } else {
            // Closing only hides the nested list, and its adapter stays attached until a later
            // open bind replaces it.
            holder.childRecyvlerView.visibility = View.GONE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_down_24)
        }

    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

}
