/*
 * Shows insignia groups as expandable sections, each with a subject title, an arrow and a nested
 * list built by ListInsigniaAdapter from the group's subList. A tap on the arrow goes through
 * onClick to parentListener with the position and the group model. collapse toggles the group's
 * isCollapse flag when the position is in range and then refreshes the rows. onBindViewHolder
 * turns that flag into the visible state: when it is true the child list is shown with the up
 * arrow, and when it is false the child list is hidden with the down arrow. The flag is stored in
 * the model objects, so recycled holders pick up the right state.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.assistance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AssistanceGroupInsigniaAdapterModel

class ListGroupInsigniaAdapter(
    private var adapterModel: List<AssistanceGroupInsigniaAdapterModel>,
    private val parentListener: OnItemCLickListener
)
    :
    RecyclerView.Adapter<ListGroupInsigniaAdapter.ViewHolder>() {

    interface OnItemCLickListener {
        fun onItemClick(v: View, position: Int, data: AssistanceGroupInsigniaAdapterModel)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val title: TextView = itemView.findViewById(R.id.lblTitleGroup)
        val isCollapse: ImageView = itemView.findViewById(R.id.imgCollapse)
        /**
         * Nested list for the group's entries; its manager and adapter are set only while the
         * group is expanded.
         */
        val rvChild: RecyclerView = itemView.findViewById(R.id.rvChild)

        init {
            val currentIndex: Int = bindingAdapterPosition
            // The first click on the item registers this holder as its click listener
            itemView.setOnClickListener {
                it.setOnClickListener(this)

            }
            isCollapse.setOnClickListener(this)
        }

        // should overide that method
        override fun onClick(v: View?) {
            val currentIndex: Int = bindingAdapterPosition
            // NO_POSITION comes back while the holder is unbound or its item is being removed;
            // returning keeps adapterModel from being indexed with -1.
            if (currentIndex == RecyclerView.NO_POSITION) return

            if(v?.id != null){
                // Only clicks whose view id is imgCollapse reach the listener; taps elsewhere in
                // the row match no branch of the when.
                when(v?.id){
                    R.id.imgCollapse -> {
                        parentListener.onItemClick(v, currentIndex, adapterModel[currentIndex])
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_assistance_insignia_group_layout, parent,
                    false);
        return ViewHolder(view);
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val subject = adapterModel[position]
        holder?.title?.text = subject.subject

        // The manager is created on every bind, but it is attached only in the expanded branch,
        // together with a fresh child adapter over subList.
        val manager = LinearLayoutManager(holder.rvChild.context, RecyclerView.VERTICAL, false)

        if(subject.isCollapse){
            holder?.rvChild?.visibility = View.VISIBLE
            holder?.isCollapse?.setImageResource(R.drawable.ic_arrow_drop_up_24)

            holder?.rvChild?.layoutManager = manager
            holder?.rvChild?.adapter = ListInsigniaAdapter(
                subject.subList
            )
        }else{
            // GONE drops the child list's height, so a collapsed group shows only its title row
            // and the down arrow.
            holder?.rvChild?.visibility = View.GONE
            holder?.isCollapse?.setImageResource(R.drawable.ic_arrow_drop_down_24)
        }
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }


    fun collapse(position: Int){
        // Out-of-range positions such as -1 or adapterModel.size skip the toggle: with 3 groups,
        // only positions 0, 1 and 2 flip a flag.
        if(position >= 0 && position < adapterModel.size){
            adapterModel[position].isCollapse = !adapterModel[position].isCollapse

            // Rebinds just the flipped group, which is enough to swap its arrow and the visibility
            // of its child list.
            this.notifyItemChanged(position)
        }
        // Runs whether or not the position was in range, and rebinds every group.
        this.notifyDataSetChanged()
    }
}
