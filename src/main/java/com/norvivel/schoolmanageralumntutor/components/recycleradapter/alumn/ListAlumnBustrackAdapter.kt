/*
 * Lists students for bus tracking, each row showing the full name and a status chip. Taps pass
 * only the view and the adapter position to the listener, which must resolve the student itself.
 * The first tap on a row is reported through the itemView lambda, and later taps on grpItem go
 * through onClick, which calls the listener and then rebinds every row. The chip is given the same
 * StatusPending background and white text on every bind, whatever the model holds.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.alumn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.alumn.AlumnBusTrackAdapterModel

class ListAlumnBustrackAdapter(
    private var adapterModel: List<AlumnBusTrackAdapterModel>,
    private val listener: OnItemCLickListener
): RecyclerView.Adapter<ListAlumnBustrackAdapter.ViewHolder>() {
    interface OnItemCLickListener{
        /**
         * Carries no model, so the host must index its own copy of the list, which has to stay in
         * step with adapterModel.
         */
        fun onItemClick(v: View, position: Int)
    }
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val item = itemView.findViewById<ConstraintLayout>(R.id.grpItem)
        val title = itemView.findViewById<TextView>(R.id.lblTitle)
        val status = itemView.findViewById<Chip>(R.id.cpStatus)
        val cvItem = itemView.findViewById<CardView>(R.id.cvItem)
        val img = itemView.findViewById<ImageView>(R.id.imgAvatar)
        init {
            itemView.setOnClickListener { v ->
                val position = bindingAdapterPosition
                // Swaps this lambda for the holder's onClick after the first row tap, so from then
                // on only clicks whose view id is grpItem reach the listener.
                v.setOnClickListener(this)
                listener.onItemClick(v, position)
            }
            item.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            when(v?.id){
                R.id.grpItem->{
                    listener.onItemClick(v, position)
                    // Rebinds all rows after the listener returns, so changes the listener made to
                    // the backing models are shown.
                    notifyDataSetChanged()
                }
                else->{}
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.card_alumn_bus_track_status_layout, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = adapterModel[position]

        // Joins the three name parts with single spaces in the order name, lastName,
        // lastMotherName.
        holder.title.text = "${current.name} ${current.lastName} ${current.lastMotherName}"
        // status
        holder.status.setChipBackgroundColorResource(R.color.StatusPending)
        // The chip's colors are set on every bind, so a recycled row cannot carry over colors set
        // elsewhere.
        holder.status.setTextColor(holder.status.context.getColor(R.color.white))
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
