/*
 * Shows school document titles in a list and reports taps only on items whose type is "Social" or
 * "Web", whose titles are also tinted blue. The holder caches its views and the title's layout
 * colors, and onBindViewHolder either applies blue or restores those cached colors. Clicks are
 * resolved through bindingAdapterPosition against the current adapterModel, so the list must still
 * match what was last bound when a tap arrives.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.academic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.MySchoolDocumentsItemAdapterModel

class ListMySchoolDocumentsItemAdapter(
    var adapterModel: List<MySchoolDocumentsItemAdapterModel>,
    private val listener: OnItemCLickListener
): RecyclerView.Adapter<ListMySchoolDocumentsItemAdapter.ViewHolder>() {
    /**
     * Implemented by the host screen, which receives the tapped view, its adapter position and the
     * model at that position.
     */
    interface OnItemCLickListener{
        fun onItemClick(v: View, position: Int, data: MySchoolDocumentsItemAdapterModel)
    }
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val item = itemView.findViewById<ConstraintLayout>(R.id.grpItem)
        val title = itemView.findViewById<TextView>(R.id.lblTitle)
        /**
         * Captured once when the holder is created, before any bind recolors the title, so a
         * recycled row can get its layout colors back after showing a blue item.
         */
        val defaultTitleColors = title.textColors
        init {
            // The first tap on the row reports the item from here and then installs the holder as
            // the row's click listener, so later row taps go through onClick instead of this
            // lambda.
            itemView.setOnClickListener { v ->
                val position = bindingAdapterPosition
                v.setOnClickListener(this)
                listener.onItemClick(v, position, adapterModel[position])
            }
            item.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            // NO_POSITION means the holder is not tied to a current item, for example while its
            // row is being removed, and indexing adapterModel with it would fail.
            if (position == RecyclerView.NO_POSITION) return
            when(v?.id){
                R.id.grpItem->{
                    // This is the same type check that onBindViewHolder uses for the blue tint, so
                    // only blue rows report taps from grpItem.
                    if(adapterModel[position].type == "Social" || adapterModel[position].type == "Web"){
                        listener.onItemClick(v, position, adapterModel[position])
                        // Rebinds every row after the listener returns, so any change it made to
                        // adapterModel shows up.
                        notifyDataSetChanged()
                    }
                }
                else->{}
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_group_myschooldocuments_item_layout, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = adapterModel[position]
        // CHANGE TEXT COLOR
        if(current.type == "Social" || current.type == "Web")
            // For example, a "Web" item gets a blue title, and any other type falls to the else
            // branch.
            ContextCompat.getColorStateList(
                holder.title.context,
                R.color.blue)
                .also {
                    holder.title.setTextColor(it)
                }
        else
            holder.title.setTextColor(holder.defaultTitleColors)
        holder.title.text = current.title
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
