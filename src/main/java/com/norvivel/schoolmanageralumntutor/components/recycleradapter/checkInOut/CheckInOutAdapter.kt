/*
 * Shows check-in/out rows in a RecyclerView, one per CheckInOutAdapterModel, and reports taps to
 * the owning screen. onBindViewHolder reads one mutable list by position, and addItem, addAll,
 * removeItem and removeAll change that list in place, each followed by a notify call. Each
 * ViewHolder reads its position when tapped and passes the tapped view, the position and that
 * row's model to OnItemCLickListener.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.checkInOut

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.checkInOut.CheckInOutAdapterModel

/**
 * The add and remove methods change adapterModel in place, so a caller holding the same list sees
 * those changes.
 */
class CheckInOutAdapter(
    private var adapterModel: MutableList<CheckInOutAdapterModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<CheckInOutAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val itemTitle: TextView = itemView.findViewById(R.id.lblTitle)
        val itemInstitute: TextView = itemView.findViewById(R.id.lblInstitution)
        val itemCampus: TextView = itemView.findViewById(R.id.lblCampus)
        val itemStatus: Chip = itemView.findViewById(R.id.cpStatus)
        val item: ConstraintLayout = itemView.findViewById(R.id.grpItem)

        init {
            itemView.setOnClickListener { v ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(v, position, adapterModel[position])
            }

            // The group and the chip share onClick and pass the same row model, so the listener
            // tells them apart only by v.id.
            item.setOnClickListener(this)
            itemStatus.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The position is read at tap time, not at bind time, so it follows rows that moved
            // since they were bound. A row being removed, or not laid out again yet, has none.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return

            when(v?.id) {
                R.id.grpItem -> listener.onItemClick(v, position, adapterModel[position])

                R.id.cpStatus -> listener.onItemClick(v, position, adapterModel[position])
            }
        }
    }

    interface OnItemCLickListener {
        fun onItemClick(v: View?, position: Int, data: CheckInOutAdapterModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.check_item_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holders are reused for other rows, so each bind sets every text and chip color again rather
     * than keeping what the last row left.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listData = adapterModel[position]

        holder.itemTitle.text = listData.alumn
        holder.itemInstitute.text = listData.institute
        holder.itemCampus.text = listData.campus
        // isCheckIn picks the chip: true gives StatusProcess with checkInOut, and false gives
        // StatusReject with checkOutIn.
        if(listData.isCheckIn) {
            holder.itemStatus.setChipBackgroundColorResource(R.color.StatusProcess)
            holder.itemStatus.text = holder.itemStatus.context.getString(R.string.checkInOut)
        } else {
            holder.itemStatus.setChipBackgroundColorResource(R.color.StatusReject)
            holder.itemStatus.text = holder.itemStatus.context.getString(R.string.checkOutIn)
        }

        // This runs after the isCheckIn branch, so noExist wins: isCheckIn=false with noExist=true
        // still ends as StatusProcess with checkInOut.
        if(listData.noExist) {
            holder.itemStatus.setChipBackgroundColorResource(R.color.StatusProcess)
            holder.itemStatus.text = holder.itemStatus.context.getString(R.string.checkInOut)
        }

        holder.itemStatus.setTextColor(ContextCompat.getColorStateList(holder.itemStatus.context, R.color.white))
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    /**
     * Appends at the end of the list, and the full refresh then rebinds every visible row.
     */
    fun addItem(item: CheckInOutAdapterModel) {
        adapterModel.add(item)
        notifyItemInserted(adapterModel.size)
        notifyDataSetChanged()
    }

    fun addAll(listAll: MutableList<CheckInOutAdapterModel>) {
        adapterModel.addAll(listAll)
        notifyItemInserted(adapterModel.size)
        notifyDataSetChanged()
    }

    /**
     * removeAt throws unless position is a valid index; notifyItemRemoved drops just that row and
     * shifts the later rows up.
     */
    fun removeItem(position: Int) {
        adapterModel.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeAll() {
        adapterModel.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the same count as getItemCount, for callers outside the RecyclerView.
     */
    fun getSize(): Int {
        return adapterModel.size
    }
}
