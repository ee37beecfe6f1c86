/*
 * Shows a list of qualification units as status cards, each with the unit name and its average in
 * a chip. Taps on a card go to OnItemCLickListener along with the view, the position and the list
 * entry. Views are looked up once per holder and filled in onBindViewHolder from adapterModel. The
 * position is read from bindingAdapterPosition when the tap happens.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.qualification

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
import com.norvivel.schoolmanageralumntutor.models.adapters.qualification.QualificationUnitAdapterModel

class ListQualificationUnitAdapter(private var adapterModel: List<QualificationUnitAdapterModel>, private val listener:OnItemCLickListener): RecyclerView.Adapter<ListQualificationUnitAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val item: ConstraintLayout = itemView.findViewById(R.id.grpItem)
        val title: TextView = itemView.findViewById(R.id.lblTitle)
        val average: Chip = itemView.findViewById(R.id.cpStatus)
        val cvItem: CardView = itemView.findViewById(R.id.cvItem)
        val img: ImageView = itemView.findViewById(R.id.imgIcon)
        val event: ImageView = itemView.findViewById(R.id.imgArrow)

        init {
            this.itemView.setOnClickListener {
                // Read the position at click time; during construction it is not bound yet
                val position: Int = this.bindingAdapterPosition
                // After the first tap, this lambda is swapped for the holder's onClick, so later
                // taps on the card go through the id check in onClick.
                it.setOnClickListener(this)
                listener.onItemClick(it, position, adapterModel[position])
            }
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
        fun onItemClick(v: View, position: Int, data: QualificationUnitAdapterModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_item_status_layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = adapterModel[position]
        holder.title.text = current.unit
        // E.g. average 8 with averageBase 10 shows "8/10".
        holder.average.text = "${current.average}/${current.averageBase}"
        // The icon is GONE, so it takes no space in the row.
        holder.img.visibility = View.GONE
        // Chip colors are set on every bind rather than once, so a recycled holder always shows
        // the primary background with white text.
        holder.average.setChipBackgroundColorResource(R.color.primaryColor)
        holder.average.setTextColor( holder.average.context.getColor(R.color.white))
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
