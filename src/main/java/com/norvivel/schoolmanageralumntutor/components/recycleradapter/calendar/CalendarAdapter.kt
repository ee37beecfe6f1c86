/*
 * Shows one card per day from a list of CalendarAdapterModel items and highlights the card the
 * user last tapped. A tap on the card stores its position in positionCheck, rebinds every row so
 * the colours follow that index, and then reports the day to OnItemCalendarDay. setData copies a
 * new list into the private list field and makes it the list that binding and counting read.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.calendar.CalendarAdapterModel

class CalendarAdapter(
    private var adapterModel: ArrayList<CalendarAdapterModel>,
    private val listener: OnItemCalendarDay
) : RecyclerView.Adapter<CalendarAdapter.MyViewHolder>() {
    /**
     * Backing copy filled by setData. After the first call, adapterModel refers to this list, so
     * later changes to the caller's list do not change the rows.
     */
    private val list = ArrayList<CalendarAdapterModel>()
    /**
     * Index of the highlighted card. The value -1 matches no row, so every card starts gray on
     * white. setData does not reset it, so the same index stays highlighted after a new list is
     * loaded.
     */
    var positionCheck = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.calendar_item_layout, parent, false);
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.calendarDay.text = adapterModel[position].getCalendarDay()
        holder.calendarDate.text = adapterModel[position].calendarDate
        // CAMBIAR COLOR DE CARD
        if (position == positionCheck) {
            // The selected card gets a primaryColor background with white date text. The else
            // branch sets all three colours again, because a recycled holder keeps whatever
            // colours its previous row set.
            holder.calendarDay.setTextColor(
                ContextCompat.getColor(
                    holder.calendarDay.context,
                    R.color.primaryColor
                )
            )
            holder.calendarDate.setTextColor(
                ContextCompat.getColor(
                    holder.calendarDate.context,
                    R.color.white
                )
            )
            holder.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.cardView.context,
                    R.color.primaryColor
                )
            )
        } else {
            holder.calendarDay.setTextColor(
                ContextCompat.getColor(
                    holder.calendarDay.context,
                    R.color.gray
                )
            )
            holder.calendarDate.setTextColor(
                ContextCompat.getColor(
                    holder.calendarDate.context,
                    R.color.gray
                )
            )
            holder.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.cardView.context,
                    R.color.white
                )
            )
        }
    }

    /**
     * The count comes from adapterModel, the same list that binding reads. setData points
     * adapterModel at list.
     */
    override fun getItemCount(): Int {
        return adapterModel.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val calendarDay = itemView.findViewById<TextView>(R.id.txtCalendarDay)
        val calendarDate = itemView.findViewById<TextView>(R.id.txtCalendarDate)
        val cardView = itemView.findViewById<CardView>(R.id.crdCalendar)

        init {
            itemView.setOnClickListener { v -> v.setOnClickListener(this) }
            cardView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // bindingAdapterPosition is NO_POSITION while the adapter has pending updates, so the
            // tap is dropped instead of indexing the list with -1.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            if (v != null) {
                when (v.id) {
                    R.id.crdCalendar -> {
                        // Only the card's id is handled. notifyDataSetChanged rebinds every row,
                        // so the previously highlighted card returns to gray before the listener
                        // is told of the new selection.
                        positionCheck = position
                        notifyDataSetChanged()
                        listener.onItemDayClick(v, position, adapterModel[position])
                    }
                }
            }
        }
    }

    fun setData(calendarList: ArrayList<CalendarAdapterModel>) {
        list.clear()
        list.addAll(calendarList)
        adapterModel = list
        notifyDataSetChanged()
    }

    interface OnItemCalendarDay {
        fun onItemDayClick(v: View, position: Int, obj: CalendarAdapterModel)
    }
}
