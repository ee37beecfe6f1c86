/*
 * Shows subjects as expandable groups, each with a title, an arrow and a nested list of assistance
 * entries. A tap on the arrow is sent to parentListener with the position and the group model, and
 * collapse flips that group's isCollapse flag and redraws every row. onBindViewHolder reads the
 * flag. When it is true, the child RecyclerView is shown with the up arrow and a new
 * ListAsistanceAdapter over subList; otherwise the child list is hidden and the down arrow is
 * shown. The flag lives in the model objects, so each group keeps its state through recycling and
 * scrolling.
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
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AssistanceGroupSubjectAdapterModel

class ListGroupAsistanceAdapter(
    private var adapterModel: List<AssistanceGroupSubjectAdapterModel>,
    private val parentListener: OnItemCLickListener
)
    :
    RecyclerView.Adapter<ListGroupAsistanceAdapter.ViewHolder>() {

    interface OnItemCLickListener {
        fun onItemClick(v: View, position: Int, data: AssistanceGroupSubjectAdapterModel)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val title: TextView = itemView.findViewById(R.id.lblTitleGroup)
        val isCollapse: ImageView = itemView.findViewById(R.id.imgCollapse)
        /**
         * Nested list for the group's entries; it gets a layout manager and an adapter only when
         * the group is bound in the expanded state.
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
            // NO_POSITION comes back while the holder is not bound or its item has just been
            // removed; returning here avoids reading adapterModel[-1].
            if (currentIndex == RecyclerView.NO_POSITION) return

            if(v?.id != null){
                // Only clicks whose view id is imgCollapse lead anywhere; clicks on any other view
                // fall through the when and do nothing.
                when(v?.id){
                    R.id.imgCollapse -> {
                        // The listener receives the group model itself, so it can read subject,
                        // isCollapse and subList without another lookup.
                        parentListener.onItemClick(v, currentIndex, adapterModel[currentIndex])
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_assistance_group_layout, parent,
                    false);
        return ViewHolder(view);
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val subject = adapterModel[position]
        holder?.title?.text = subject.subject

        // A new manager and a new adapter are made on every bind of an expanded group, so the
        // child list always reflects the current subList; a subList of 3 entries gives 3 child
        // rows.
        val manager = LinearLayoutManager(holder.rvChild.context, RecyclerView.VERTICAL, false)

        if(subject.isCollapse){
            holder?.rvChild?.visibility = View.VISIBLE
            holder?.isCollapse?.setImageResource(R.drawable.ic_arrow_drop_up_24)

            holder?.rvChild?.layoutManager = manager
            holder?.rvChild?.adapter = ListAsistanceAdapter(
                subject.subList
            )
        }else{
            // GONE also removes the child list's height, so a collapsed group takes up only its
            // title row.
            holder?.rvChild?.visibility = View.GONE
            holder?.isCollapse?.setImageResource(R.drawable.ic_arrow_drop_down_24)
        }
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }


    /**
     * position must be in 0 until adapterModel.size, or List.get throws IndexOutOfBoundsException.
     * Calling it twice for the same position restores the first state.
     */
    fun collapse(position: Int){
       adapterModel[position].isCollapse = !adapterModel[position].isCollapse
        // The full refresh rebinds every group, and the rebind is what updates the arrow and the
        // child list visibility.
        this.notifyDataSetChanged()
    }
}
