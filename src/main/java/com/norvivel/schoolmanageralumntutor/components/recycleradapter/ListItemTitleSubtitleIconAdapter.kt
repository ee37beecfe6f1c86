/*
 * Shows a list of card rows with a title, subtitle and icon, and routes taps on their parts to
 * three listener methods. The icon is taken from the item's image field, which must be an Int
 * drawable resource id, or the cast in onBindViewHolder throws. Taps on the icon, title and card
 * go through onClick, which picks the method by the tapped view's id. Only a title tap hands over
 * the item itself.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class ListItemTitleSubtitleIconAdapter(
    private var adapterModel: List<AdapterItemListModel>,
    private val listener: OnItemCLickListener
    ) : RecyclerView.Adapter<ListItemTitleSubtitleIconAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_title_subtitle_icon_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            itemTitle.text = adapterModel[position].title
            itemSubtitle.text = adapterModel[position].subTitle
            itemImage.setImageResource(adapterModel[position].image as Int)
        }
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val itemTitle: TextView = itemView.findViewById(R.id.lblTitle)
        val itemSubtitle: TextView = itemView.findViewById(R.id.lblSubtitle)
        val itemImage: ImageView = itemView.findViewById(R.id.imgIconItem)
        /**
         * The card is looked up inside the row layout, and taps on it report onItemClick just as a
         * row tap does.
         */
        val cardView: CardView = itemView.findViewById(R.id.cvListItemView)

        init {
            // A tap on the row reports onItemClick with the bound position.
            itemView.setOnClickListener {
                it.setOnClickListener(this)
                val position = bindingAdapterPosition
                listener.onItemClick(it, position)
            }
            itemImage.setOnClickListener(this)
            itemTitle.setOnClickListener(this)
            cardView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            // Title taps go to onItemImageClick with the item. Icon and card taps both go to
            // onItemClick, so the listener sees them as the same kind of tap apart from the view
            // passed in.
            when(v?.id){
                R.id.lblTitle -> listener.onItemImageClick(v, position, adapterModel[position])
                R.id.lblSubtitle -> listener.onItemTitleClick(v, position)
                R.id.cvListItemView -> listener.onItemClick(v, position)
                R.id.imgIconItem -> listener.onItemClick(v, position)
            }
        }
    }

    interface OnItemCLickListener{
        fun onItemClick(v:View?, position:Int)
        fun onItemImageClick(v:View?, position:Int, obj:AdapterItemListModel)
        fun onItemTitleClick(v:View?, position:Int)
    }
}
