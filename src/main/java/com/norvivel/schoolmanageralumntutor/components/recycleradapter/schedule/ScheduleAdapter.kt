/*
 * Shows a schedule list whose rows can be added and removed while on screen. onBindViewHolder
 * builds the second text line as a small HTML string (a red substitution label followed by line1)
 * and renders it with Html.fromHtml. A chip marks the entry flagged as current. Taps are mapped to
 * the list entry through bindingAdapterPosition and passed to OnItemSchedule. The add and remove
 * methods change adapterModel in place and then notify RecyclerView.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.schedule

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.schedule.ScheduleAdapterModel

class ScheduleAdapter(private var adapterModel: MutableList<ScheduleAdapterModel>,
                      private val listener: OnItemSchedule): RecyclerView.Adapter<ScheduleAdapter.ViewHolder>(){

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view), View.OnClickListener {
        val scheduleItem = itemView.findViewById<ConstraintLayout>(R.id.grpItemSchedule)
        val schedule = itemView.findViewById<TextView>(R.id.lblTitleSchedule)
        val scheduleLine1 = itemView.findViewById<TextView>(R.id.lblScheduleLine1)
        val scheduleLine2 = itemView.findViewById<TextView>(R.id.lblScheduleLine2)
        val cpStatusSchedule = itemView.findViewById<Chip>(R.id.cpStatusSchedule)
        val crdScheduleColor = itemView.findViewById<CardView>(R.id.crdColorSchedule)

        init {
            this.itemView.setOnClickListener {
                // Read the position at click time; during construction it is not bound yet
                val position: Int = this.bindingAdapterPosition
                // After the first tap, this lambda is replaced by onClick, so later taps go
                // through its id check.
                it.setOnClickListener(this)
                listener.onItemSchedule(it, position, adapterModel[position])
            }
            scheduleItem.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position: Int = this.bindingAdapterPosition
            when(v?.id){
                R.id.grpItemSchedule -> {
                    listener.onItemSchedule(v, position, adapterModel[position])
                }
            }
        }
    }

    interface OnItemSchedule{
        fun onItemSchedule(v: View, position: Int, obj: ScheduleAdapterModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.schedule_item_layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = adapterModel[position]
        holder.schedule.text = current.schedule

        // Collects the HTML for scheduleLine2. It stays empty when there is no substitution and
        // line1 is blank, which leaves the line empty.
        var tempSpannable = ""
        if (current.substitution){
            // The trailing <br> puts line1 on the next line, e.g. a substituted entry with line1
            // "Room 4" shows the red label above "Room 4".
            val color = "<font color=#D32F2F>${holder.scheduleLine2.context.getString(R.string.substitution)}</font><br>"
            tempSpannable += color
        }

        // Uses GONE rather than INVISIBLE, so the row shrinks when the chip is hidden. Both
        // branches are needed because holders are recycled and may still show the previous entry's
        // chip.
        if (current.isScheduleNow){
            holder.cpStatusSchedule.visibility = View.VISIBLE
        }else{
            holder.cpStatusSchedule.visibility = View.GONE
        }

        // A line1 made only of spaces is skipped. Non-blank text is appended untrimmed and parsed
        // as HTML, so characters such as < in it are read as markup.
        if (current.line1.trim().isNotEmpty()){
            tempSpannable += current.line1
        }

        if (current.color.trim().isNotEmpty()){
        }
        holder.scheduleLine1.text = current.scheduleDate
        // The color card is hidden but keeps its space in the layout.
        holder.crdScheduleColor.visibility = View.INVISIBLE
        // Html.fromHtml with a flags argument requires API level 24 or later.
        holder.scheduleLine2.text = Html.fromHtml(tempSpannable, Html.FROM_HTML_MODE_LEGACY)
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    fun addItem(item: ScheduleAdapterModel){
        adapterModel.add(item)
        // The new item is last, so its index is size - 1, e.g. a list of 3 entries gets the new
        // one at index 3.
        notifyItemInserted(adapterModel.size - 1)
    }

    fun addAll(listAll : List<ScheduleAdapterModel>){
        adapterModel.addAll(listAll)
        notifyItemInserted(adapterModel.size)
        // Rebinds the whole list after the bulk append, so every added row is shown.
        notifyDataSetChanged()
    }

    /**
     * position must be in 0 until size, or removeAt throws IndexOutOfBoundsException.
     * notifyItemRemoved lets RecyclerView shift the later rows up.
     */
    fun removeItem(position: Int){
        adapterModel.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeAll(){
        // The adapter holds the same list object the caller passed in, so clearing it also empties
        // the caller's list.
        adapterModel.clear()
        notifyDataSetChanged()
    }
}
