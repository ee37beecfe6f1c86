/*
 * Lists assistance types with their count, percentage and colour, and reports taps on a row to the
 * listener passed in. onCreateViewHolder inflates each row and looks up its views, and
 * onBindViewHolder fills them from adapterModel. Each holder routes clicks on grpItem through
 * onClick, which passes the view and the current adapter position to the listener and then redraws
 * all rows.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.assistance

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.assistance.AssitanceDetailAdapterModel

class ListAsistanceDetailAdapter(
    private var adapterModel: List<AssitanceDetailAdapterModel>,
    private val listener: OnItemCLickListener
)
    :
    RecyclerView.Adapter<ListAsistanceDetailAdapter.ViewHolder>() {

    /**
     * Implemented by the screen that hosts the list; position is the adapter position of the
     * tapped row.
     */
    interface OnItemCLickListener {
        fun onItemClick(v: View, position: Int)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val item: ConstraintLayout = itemView.findViewById(R.id.grpItem)
        val assistance: TextView = itemView.findViewById(R.id.lblAssitanceType)
        val detail: TextView = itemView.findViewById(R.id.lblAssitanceDetail)
        val cvItem: CardView = itemView.findViewById(R.id.crdColor)
        val divider: View = itemView.findViewById(R.id.view)

        init {
            val currentIndex: Int = bindingAdapterPosition
            itemView.setOnClickListener {
                it.setOnClickListener(this)
                listener.onItemClick(it, currentIndex)
            }
            // Clicks on the inner grpItem layout go to onClick below, which tells them apart by
            // view id.
            item.setOnClickListener(this)
        }

        // should overide that method
        override fun onClick(v: View?) {
            // Read at click time, so the index matches where the row sits now rather than where it
            // sat when the holder was created.
            val currentIndex: Int = bindingAdapterPosition

            if(v?.id != null){
                when(v?.id){
                    R.id.grpItem -> {
                        listener.onItemClick(v, currentIndex)
                        // Rebinding every row after the callback shows any change the listener
                        // made to the data.
                        notifyDataSetChanged()
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.assitance_item_layout, parent,
                    false);
        return ViewHolder(view);
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val assistance = adapterModel[position]
        // size is the last valid index: with 4 items it is 3, and only the row at position 3 hides
        // its divider.
        val size = adapterModel.size - 1

        holder?.assistance?.text = assistance.assistanceType
        // Example: numberAssists 12 and percentageAssitance 80 give the text "12 (80%)".
        holder?.detail?.text = "${assistance.numberAssists} (${assistance.percentageAssitance}%)"
        // There is no fallback colour here, so color has to be a string Color.parseColor can read;
        // for any other text it throws IllegalArgumentException.
        holder?.cvItem?.setCardBackgroundColor(Color.parseColor(assistance.color))

        // Both visibilities are set because holders are recycled: a holder that last showed the
        // final row must get its divider back.
        holder?.divider?.visibility = if(position == size) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
