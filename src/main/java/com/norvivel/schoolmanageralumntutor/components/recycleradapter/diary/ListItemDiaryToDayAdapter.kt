/*
 * Shows today's diary entries as cards, with the description rules of the weekly list and the same
 * color strip. Taps on the card, the color strip, the title, the hour label and the type label all
 * end in onItemClickRedirect. The redirect call carries no row and no entry.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.diary.AdapterDiaryWeekModel

class ListItemDiaryToDayAdapter(
    private var adapterModel: MutableList<AdapterDiaryWeekModel>,
    private val listener: OnItemCLickListener
) :
    RecyclerView.Adapter<ListItemDiaryToDayAdapter.ViewHolder>() {

     inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val cvItem : CardView = itemView.findViewById(R.id.crdItem)
        val cv: CardView = itemView.findViewById(R.id.cvColor)
        val title: TextView = itemView.findViewById(R.id.txtTitle)
        val description: TextView = itemView.findViewById(R.id.txtDescription)
        val btnCheck: TextView = itemView.findViewById(R.id.btnCheck)
        val typeDiary: TextView = itemView.findViewById(R.id.txtType)

        init {
            itemView.setOnClickListener{ it.setOnClickListener(this) }
            title.setOnClickListener (this)
            cvItem.setOnClickListener(this)
            cv.setOnClickListener(this)
            btnCheck.setOnClickListener (this)
            typeDiary.setOnClickListener(this)
        }

        /**
         * Both branches make the same call, so which of the registered views was tapped makes no
         * difference to the outcome. Because the redirect needs no index, there is no NO_POSITION
         * check here.
         */
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            when (v?.id) {
                R.id.crdItem -> {
                    listener.onItemClickRedirect()
                }
                else -> {
                    listener.onItemClickRedirect()
                }
            }

        }
    }
    var positionCheck = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_workschedule_to_day_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Visibility is reset on each bind, because holders are reused across entries.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = adapterModel[position]


        holder.title.text = currentItem.title
        holder.description.text = currentItem.description
        holder.typeDiary.text = currentItem.type
        holder.typeDiary.text = currentItem.type
        // As in the weekly list, only an "Evento" entry with non-empty text shows its description.
        // Every other case ends with it GONE.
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
        // colorHex must be a string that Color.parseColor accepts; anything else throws
        // IllegalArgumentException.
        holder.cv.setCardBackgroundColor(Color.parseColor(currentItem.colorHex));
        // Here the hour is a plain TextView with no time-based coloring. It is hidden for "Evento"
        // and shows hourStr for every other type, for example "Clase".
        if (currentItem.type == "Evento") {
            holder.btnCheck.visibility = View.GONE
        } else {
            holder.btnCheck.visibility = View.VISIBLE
            holder.btnCheck.text = currentItem.hourStr
        }
    }

    override fun getItemCount() = adapterModel.size

    /**
     * Implementers must supply all three methods, even though the taps in this adapter only lead
     * to onItemClickRedirect.
     */
    interface OnItemCLickListener {
        fun onItemClick(v: View, position: Int, data: AdapterDiaryWeekModel)
        fun onItemOutClick(v: View, position: Int, data: AdapterDiaryWeekModel)
        fun onItemClickRedirect()
    }
}
