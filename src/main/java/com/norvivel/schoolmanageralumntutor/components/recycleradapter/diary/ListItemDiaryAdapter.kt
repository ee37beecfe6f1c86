/*
 * Shows one group's diary entries as cards, and its binding decides what each card shows from the
 * entry's type string. Tapping the hour button or the type label records the row in positionCheck
 * and passes the row and its entry to the listener. Only the button path then rebinds every row.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.diary.AdapterDiaryWeekModel

class ListItemDiaryAdapter(
    private var adapterModel: List<AdapterDiaryWeekModel>,
    private val listener: OnItemCLickListener
) :
    RecyclerView.Adapter<ListItemDiaryAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val cv: CardView = itemView.findViewById(R.id.cvColor)
        val title: TextView = itemView.findViewById(R.id.txtTitle)
        val description: TextView = itemView.findViewById(R.id.txtDescription)
        val btnCheck: Button = itemView.findViewById(R.id.btnCheck)
        val typeDiary: TextView = itemView.findViewById(R.id.txtType)

        init {
            itemView.setOnClickListener{ it.setOnClickListener(this) }
            btnCheck.setOnClickListener (this)
            typeDiary.setOnClickListener(this)
        }

        /**
         * The row is read when the tap happens, not when the holder was bound. NO_POSITION means
         * the holder is not tied to a row, for example while it is being removed. Returning early
         * keeps adapterModel from being indexed with -1.
         */
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            when (v?.id) {
                R.id.btnCheck ->  {
                    positionCheck = position
                    listener.onItemClick(v, position, adapterModel[position])
                    // Every row rebinds after the listener returns, so any change the listener
                    // made to the entry's fields is shown on screen.
                    notifyDataSetChanged()
                }
                R.id.txtType -> {
                    positionCheck = position
                    listener.onItemDetailType(v, position, adapterModel[position])
                }
            }
        }
    }
    /**
     * Holds -1 until the button or the type label is first tapped, then the index of the last row
     * tapped.
     */
    var positionCheck = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_workschedule_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each visibility is set again on every bind, because a recycled holder still carries the
     * state of the entry it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = adapterModel[position]

        holder.title.text = currentItem.title
        holder.description.text = currentItem.description
        holder.typeDiary.text = currentItem.type
        // The description appears only for an "Evento" entry with non-empty text. A "Clase" entry
        // with text hides it, and so does an "Evento" entry with an empty string.
        if(currentItem.type == "Evento") {
            holder.description.visibility = View.VISIBLE
             if(currentItem.description.isEmpty()){
                 holder.description.visibility = View.GONE
             }

        }else{
            holder.description.visibility = View.GONE
        }
        if(currentItem.noWorking){
            holder.btnCheck.visibility = View.INVISIBLE
        }
        // Color.parseColor throws IllegalArgumentException for a string it can't read, so colorHex
        // must be a color string such as "#RRGGBB" or "#AARRGGBB".
        holder.cv.setCardBackgroundColor(Color.parseColor(currentItem.colorHex));
        holder.btnCheck.text = currentItem.hourStr
        if (currentItem.type == "Clase") {
            holder.btnCheck.visibility = View.VISIBLE
            // Blue needs both flags to be true. For example, dayNow true with rangeTimeValid false
            // gives gray.
            if(currentItem.rangeTimeValid && currentItem.dayNow){
                holder.btnCheck.setBackgroundColor(holder.btnCheck.context.getColor(R.color.blue))
            }else{
                holder.btnCheck.setBackgroundColor(holder.btnCheck.context.getColor(R.color.gray))
            }
        } else {
            holder.btnCheck.visibility = View.GONE
        }
    }

    override fun getItemCount() = adapterModel.size

    /**
     * The listener receives the tapped view, its row, and the entry at that row, read from
     * adapterModel at tap time.
     */
    interface OnItemCLickListener {
        fun onItemClick(v: View, position: Int, data: AdapterDiaryWeekModel)
        fun onItemDetailType(v: View, position: Int, data: AdapterDiaryWeekModel)
    }
}
