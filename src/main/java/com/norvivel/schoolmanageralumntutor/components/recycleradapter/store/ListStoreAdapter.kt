/*
 * Shows a list of store items as cards, each with a title, a subtitle, a price split into whole
 * and decimal parts, an optional sale badge and an image loaded by Glide. onCreateViewHolder
 * inflates a card and onBindViewHolder fills it from the item at that position. A tap on a card is
 * passed to the listener with the view, the position and that item, all read from the list at the
 * moment of the tap.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.store.StoreAdapterModel

class ListStoreAdapter(private var adapterModel: List<StoreAdapterModel>, private val listener: OnItemCLickListener) : RecyclerView.Adapter<ListStoreAdapter.ViewHolder>() {

    interface OnItemCLickListener{
        fun onItemClick(v: View, position: Int, data: StoreAdapterModel)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val title = itemView.findViewById<TextView>(R.id.lblTitle)
        val subtitle = itemView.findViewById<TextView>(R.id.lblSubtitle)
        val price = itemView.findViewById<TextView>(R.id.lblPrice)
        val priceDecimal = itemView.findViewById<TextView>(R.id.lblPriceDecimal)
        val moreSale = itemView.findViewById<ConstraintLayout>(R.id.vMoreSale)
        val imageStore = itemView.findViewById<ImageView>(R.id.imgShopItem)
        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, not when the card is bound,
                // so a recycled holder reports the row it shows now.
                val position = bindingAdapterPosition
                // Later clicks on this view go to onClick
                it.setOnClickListener(this)
                listener.onItemClick(it, position, adapterModel[position])
            }
        }

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            listener.onItemClick(v ?: itemView, position, adapterModel[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListStoreAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_shop_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListStoreAdapter.ViewHolder, position: Int) {
        val data = adapterModel[position]
        holder.title.text = data.title
        holder.subtitle.text = data.subtitle
        // The first $ is a literal character and the second opens the template, so a priceStr of
        // 12 shows as $12.
        holder.price.text = "$${data.priceStr}"
        holder.priceDecimal.text = data.priceDecimalStr
        // Both branches set the visibility because holders are reused; otherwise a holder taken
        // from a sale row would keep showing the badge.
        holder.moreSale.visibility = if(data.moreSale) View.VISIBLE else View.GONE
        // The same broken-image drawable is shown while loading and on failure, and override asks
        // Glide for a 200 by 200 pixel image.
        val options = RequestOptions()
            .fitCenter()
            .centerCrop()
            .override(200, 200)
            .placeholder(ContextCompat.getDrawable(holder.imageStore.context, R.drawable.ic_broken_image_24))
            .error(ContextCompat.getDrawable(holder.imageStore.context, R.drawable.ic_broken_image_24))

        // Loading into the same ImageView replaces any earlier request on it, so a recycled holder
        // does not end up with the previous row's image.
        Glide.with(holder.imageStore.context)
            .load(data.url)
            .apply(options)
            .into(holder.imageStore)
    }

    override fun getItemCount() = adapterModel.size
}
