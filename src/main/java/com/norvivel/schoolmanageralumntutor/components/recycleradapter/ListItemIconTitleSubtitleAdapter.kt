/*
 * Shows a list of rows with an icon, a title and a subtitle, and reports row taps by position. The
 * icon comes from the item's image field, which must hold an Int drawable resource id; any other
 * value makes the cast in onBindViewHolder throw. The listener receives only the view and the
 * position, so it has to look the item up itself.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class ListItemIconTitleSubtitleAdapter (private var adapterModel: List<AdapterItemListModel>, private val listener: OnItemCLickListener) : RecyclerView.Adapter<ListItemIconTitleSubtitleAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_icon_title_subtitle_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder){
            itemTitle.text = adapterModel[position].title
            itemSubtitle.text = adapterModel[position].subTitle
            itemImage.setImageResource(adapterModel[position].image as Int)
        }
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    inner class ViewHolder(itemView:View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val itemImage: ImageView = itemView.findViewById(R.id.imgIcon)
        val itemTitle : TextView = itemView.findViewById(R.id.lblTitle)
        val itemSubtitle : TextView = itemView.findViewById(R.id.lblSubtitle)

        init {
            // Only taps on the row outside its three children reach this handler, since each child
            // gets its own handler below.
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                listener.onItemClick(it, position)
            }
            // The holder's onClick is empty, so a tap on the icon, title or subtitle is consumed
            // and reports nothing.
            itemImage.setOnClickListener(this)
            itemTitle.setOnClickListener(this)
            itemSubtitle.setOnClickListener(this)
        }

        override fun onClick(v: View?) {}
    }
    interface OnItemCLickListener {
        fun onItemClick(v:View?, position: Int)
    }
}
