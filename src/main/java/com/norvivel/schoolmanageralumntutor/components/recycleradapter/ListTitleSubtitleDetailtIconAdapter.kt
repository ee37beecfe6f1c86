/*
 * Shows rows with a title, a subtitle, a detail text and an image, and reports taps with the view,
 * the position and the item. The row list is public and mutable. addItem and removeItem pair each
 * change with the matching notify call, so RecyclerView animates only the affected row. Taps are
 * handled by a root lambda and by onClick for grpItem, and onClick redraws every row after the
 * listener runs.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class ListTitleSubtitleDetailtIconAdapter(
     var adapterModel: MutableList<AdapterItemListModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<ListTitleSubtitleDetailtIconAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // Inflate the custom layout
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_title_subtitle_detail_icon_layout, parent, false)
        // Return a new holder instance
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = adapterModel[position]
        with(holder){
            title.text = model.title
            subtitle.text = model.subTitle
            detail.text = model.text
            // image must be an Int drawable resource id, or the cast throws.
            imgEvent.setImageResource(model.image as Int)
        }
    }

    override fun getItemCount(): Int = adapterModel.size

    inner class ViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val item: ConstraintLayout = itemView.findViewById(R.id.grpItem)
        val title: TextView = itemView.findViewById(R.id.lblTitle)
        val subtitle: TextView = itemView.findViewById((R.id.lblSubtitle))
        val detail: TextView = itemView.findViewById((R.id.lblDetail))
        val imgEvent: ImageView = itemView.findViewById((R.id.imgEvent))

        init{
            // On a tap, this lambda first makes the holder the root view's listener, so it runs
            // only once, and then reports the tap. Later root taps reach onClick, which acts only
            // for the grpItem id.
            itemView.setOnClickListener{v ->
                v.setOnClickListener(this)
                val mPositon = bindingAdapterPosition
                listener.onItemClick(v,mPositon,adapterModel[mPositon])}

            item.setOnClickListener(this)
        }



        override fun onClick(v: View?) {

            val mPosition = bindingAdapterPosition
            // The holder may already be detached, and then the position is -1. Returning here
            // avoids indexing the list with it.
            if (mPosition == RecyclerView.NO_POSITION) return
            when(v?.id){
                R.id.grpItem -> {
                    listener.onItemClick(v!!, mPosition,adapterModel[mPosition])
                    // Every row is rebound after the listener runs, so any change the listener
                    // made to adapterModel shows up.
                    notifyDataSetChanged()
                }
            }
        }

    }

    interface OnItemCLickListener{
        fun onItemClick(
            v:View, position: Int,
            data: AdapterItemListModel
        )
    }

    /**
     * The item is added at the end, so its index is size - 1. For example, with 3 items the new
     * one is at index 3 after adding, and that index is notified.
     */
    fun addItem(item: AdapterItemListModel){
        adapterModel.add(item)
        notifyItemInserted(adapterModel.size - 1)
    }

    /**
     * removeAt throws for a position outside the list. Items after the removed one shift down by
     * one, and because holders read bindingAdapterPosition at tap time, they report the shifted
     * indices.
     */
    fun removeItem(position: Int){
        adapterModel.removeAt(position)
        notifyItemRemoved(position)
    }
}
