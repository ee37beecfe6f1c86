/*
 * Shows rows with a title, a subtitle and a status chip whose text comes from the item's status,
 * and reports taps to an OnItemClick listener. Rows are inflated in onCreateViewHolder and filled
 * in onBindViewHolder, and the holder wires two click paths: a lambda on the root view and its own
 * onClick for grpItem. Both paths pass the view, the position and the matching model object, so
 * the receiver gets the item without indexing the list.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class ListItemTitleSubtitleStatusIconAdapter(
    private var adapterModel: List<AdapterItemListModel>,
    private val listener: OnItemClick
) : RecyclerView.Adapter<ListItemTitleSubtitleStatusIconAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // Inflate the custom layout
        val view =  LayoutInflater.from(context).inflate(R.layout.list_item_title_subtitle_status_icon_layout, parent, false)
        // Return a new holder instance
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The model is read once and reused for every field bound below.
        val model = adapterModel[position]
        with(holder){
            title.text = model.title
            subtitle.text = model.subTitle
            status.text = model.status

            // The chip colour is the same for every row and does not depend on the status text.
            status.chipBackgroundColor = ContextCompat.getColorStateList(status.context, R.color.StatusProcess)
            status.setTextColor(ContextCompat.getColorStateList(status.context, R.color.white))
        }

    }

    override fun getItemCount(): Int = adapterModel.size


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val grpItem:ConstraintLayout = itemView.findViewById(R.id.grpItem)
        val title: TextView = itemView.findViewById(R.id.lblTitle)
        val subtitle: TextView = itemView.findViewById((R.id.lblSubtitle))
        val status: Chip = itemView.findViewById(R.id.cpStatus)

        init{
             // adapterModel is indexed with the position read at tap time.
             // RecyclerView.NO_POSITION (-1) would throw an index error here.
             itemView.setOnClickListener{v ->
                 val mPositon = bindingAdapterPosition
                 listener.onItemClick(v,mPositon,adapterModel[mPositon])}

            // A view keeps only one click listener. If grpItem is the root view, this call
            // replaces the lambda above, and either path gives the listener the same arguments.
            grpItem.setOnClickListener(this)
        }


        override fun onClick(v: View?) {
            val mPosition = bindingAdapterPosition
            // Only the grpItem id triggers a callback. Any other view routed here is ignored.
            when(v?.id){
                R.id.grpItem -> { listener.onItemClick(v!!, mPosition,adapterModel[mPosition]) }
            }
        }

    }

    /**
     * Row tap callback that carries the tapped view, its position and the bound item.
     */
    interface OnItemClick{
        fun onItemClick(v:View, position: Int, obj: AdapterItemListModel)
    }

}
