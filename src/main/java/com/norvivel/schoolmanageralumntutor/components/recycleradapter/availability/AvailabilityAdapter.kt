/*
 * Lists availability entries as rows of hours, days and institute, and reports a tap on a row's
 * item group to the listener given at construction. onBindViewHolder copies the three strings from
 * the model at the row's position. onClick reads the holder's current position through
 * bindingAdapterPosition and passes the view, that position and the model at it to the listener. A
 * click is forwarded only when the tapped view's id is the item group, so other views that share
 * this handler do nothing.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.availability

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.availability.AvailabilityAdapterModel

class AvailabilityAdapter(
    private var adapterModel: MutableList<AvailabilityAdapterModel>,
    private val listener: OnItemAvailability
) : RecyclerView.Adapter<AvailabilityAdapter.ViewHolder>() {

    interface OnItemAvailability {
        fun onItemAvailability(
            v: View,
            position: Int,
            obj: AvailabilityAdapterModel
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.schedule_availability_item_layout,
            parent,
            false
        )
        return ViewHolder(view)
    }
    inner class ViewHolder(
        itemLayoutView: View
    ) : RecyclerView.ViewHolder(itemLayoutView), View.OnClickListener {

        val availabilityItem = itemView.findViewById<ConstraintLayout>(R.id.grpItemAvailability)
        val hours =  itemView.findViewById<TextView>(R.id.lblTitleHourAvailability)
        val days = itemView.findViewById<TextView>(R.id.lblDayAvailability)
        val institute = itemView.findViewById<TextView>(R.id.lblInstitueAvailibility)
        // itemLayoutView es la misma variable itemView

        init {
            // El primer click registra este ViewHolder como listener de la vista
            itemLayoutView.setOnClickListener { v -> v.setOnClickListener(this) }
            // The item group is the one view id that onClick matches, so this registration is what
            // lets a tap reach the listener.
            availabilityItem.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The position is read at click time rather than stored at bind time, because recycled
            // holders move between positions.
            val position = bindingAdapterPosition
            when(v?.id) {
                R.id.grpItemAvailability ->
                {
                    listener.onItemAvailability(v!!, position, adapterModel[position])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = adapterModel[position]
        holder.hours.text = itemData.hours
        holder.days.text = itemData.days
        holder.institute.text = itemData.institute
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
