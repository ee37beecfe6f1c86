/*
 * Shows a list of rows with a title, a checkbox and an avatar image, and reports checkbox taps to
 * the caller. Binding copies the item's title and checked flag and loads its avatar with Glide.
 * The adapter never writes an item's checked flag. A tapped box therefore keeps its new state only
 * until the row is rebound, unless the OnItemCheck listener updates the item it receives.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class ListItemCheckWithPickAdapter(
    private var adapterModel: List<AdapterItemListModel>,
    private val listener: OnItemCheck
    ) : RecyclerView.Adapter<ListItemCheckWithPickAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_check_with_pick_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = adapterModel[position]
        holder.itemTitle.text = item.title
        holder.check.isChecked = item.checked

        // Each bind builds options that center-crop the image to 200 by 200 pixels. They show the
        // ic_user drawable while the image loads and when the load fails, so a missing or broken
        // avatar still shows an icon.
        val requestOptions = RequestOptions()
            .centerCrop()
            .override(200, 200)
            .placeholder(ContextCompat.getDrawable(holder.avatar.context, R.drawable.ic_user))
            .error(ContextCompat.getDrawable(holder.avatar.context, R.drawable.ic_user))

        // Loading into the same ImageView replaces any earlier request for it, so a recycled row
        // does not keep the previous item's picture.
        Glide.with(holder.avatar.context)
            .load(item.avatar)
            .apply(requestOptions)
            .into(holder.avatar)
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val itemTitle: TextView = itemView.findViewById(R.id.lblTitleItemCheck)
        val check: CheckBox = itemView.findViewById(R.id.chkItemCustomCheck)
        val avatar: ImageView = itemView.findViewById(R.id.imgAvatar)
        init {
            itemView.setOnClickListener { it.setOnClickListener(this) }
            check.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            when(v?.id){
                R.id.chkItemCustomCheck -> {
                    listener.onItemCheckClick(v, position, adapterModel[position])
                }
            }
        }
    }

    interface OnItemCheck{
        fun onItemCheckClick(v:View?, position: Int, obj: AdapterItemListModel)
    }
}
