/*
 * Shows a list of subject qualifications as cards and passes taps on them to a listener supplied
 * by the caller. onCreateViewHolder inflates the card layout, the ViewHolder looks up its views
 * once, and onBindViewHolder fills them from adapterModel at the bound position. At tap time,
 * bindingAdapterPosition is turned back into the list entry, which goes to OnItemCLickListener
 * together with the view and the position.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.qualification

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.qualification.QualificationAdapterModel

class ListQualificationAdapter(private var adapterModel: List<QualificationAdapterModel>, private val listener:OnItemCLickListener): RecyclerView.Adapter<ListQualificationAdapter.ViewHolder>() {

    /**
     * Holds the card's views so that binding does not repeat findViewById. Because it is inner, it
     * reads the enclosing adapter's adapterModel and listener.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val item: ConstraintLayout = itemView.findViewById(R.id.grpItem)
        val subject: TextView = itemView.findViewById(R.id.lblSubject)
        val description: TextView = itemView.findViewById(R.id.lblDescription)
        val points: TextView = itemView.findViewById(R.id.lblPoints)
        val average: Chip = itemView.findViewById(R.id.cpAverage)
        val cvItem: CardView = itemView.findViewById(R.id.cvItemView)

        init {
            this.itemView.setOnClickListener {
                // Read the position at click time; during construction it is not bound yet
                val position: Int = this.bindingAdapterPosition
                // After the first tap, this lambda replaces itself with the holder's onClick, so
                // later taps on the card go through the id check there.
                it.setOnClickListener(this)
                listener.onItemClick(it, position, adapterModel[position])
            }
            // The inner group gets the id-checked handler from the start, so a tap on it reaches
            // onClick directly.
            item.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position: Int = this.bindingAdapterPosition
            when(v?.id) {
                R.id.grpItem -> {
                    listener.onItemClick(v, position, adapterModel[position])
                    // Runs after the listener and makes every visible row rebind from
                    // adapterModel.
                    notifyDataSetChanged()
                }
            }
        }
    }

    interface OnItemCLickListener{
        fun onItemClick(v: View, position: Int, data: QualificationAdapterModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_subject_item_layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = adapterModel[position]
        holder.subject.text = current.subject
        // Description and points are INVISIBLE rather than GONE, so they keep their space in the
        // card.
        holder.description.visibility = View.INVISIBLE
        holder.points.visibility = View.INVISIBLE
        // Shown as average over base, e.g. average 7 and averageBase 10 give "7/10".
        holder.average.text = "${current.average}/${current.averageBase}"

        // A null or empty color falls back to the primary color. Any other value must be a string
        // Color.parseColor accepts, such as "#1E88E5", or it throws IllegalArgumentException.
        if (current.color.isNullOrEmpty()){
            val colorState = ContextCompat.getColorStateList(holder.cvItem.context, R.color.primaryColor)
            holder.cvItem.setCardBackgroundColor(colorState)
        }else{
            holder.cvItem.setCardBackgroundColor(Color.parseColor(current.color))
        }
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
