/*
 * Shows a list of AdapterItemListModel entries in a RecyclerView. Each row shows a title, subtitle
 * and detail, plus an avatar that Coil loads from getDropboxURL. A permission card appears only
 * when isEnabled is true, and a padlock state greys the colour strip and dims the profile block.
 * In ViewHolder.onClick, clicks on the row group and on the permission card are routed by view id
 * to OnItemCLickListener, which receives the row's current position and model. addItem and
 * removeItem change the shared adapterModel and notify only that one change, which keeps the list
 * and the views in step.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.familyGroup

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class ListFamilyItemAdapter(
    var adapterModel: MutableList<AdapterItemListModel>,
    private val listener: OnItemCLickListener,
): RecyclerView.Adapter<ListFamilyItemAdapter.ViewHolder>() {

    /**
     * The holder is inner so it can read adapterModel and call the adapter's notifyDataSetChanged.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val item:ConstraintLayout = itemView.findViewById(R.id.grpItem)
        val title: TextView = itemView.findViewById(R.id.lblTitle)
        val subtitle: TextView = itemView.findViewById(R.id.lblSubtitle)
        val detail: TextView = itemView.findViewById(R.id.lblDetail)
        val avatar: ImageView = itemView.findViewById(R.id.imgAvatar)
        val cardPermission: CardView = itemView.findViewById(R.id.CardPermission)
        val imageView:ImageView = itemView.findViewById(R.id.imgPadlockPermissionToView)
        val viewColor:View = itemView.findViewById(R.id.view)
        val infoProfile:View = itemView.findViewById(R.id.grpInformatioProfile)
        /**
         * These are captured once per holder from the inflated layout, so binding an unlocked row
         * can undo the grey background and 0.6 alpha left behind by a recycled padlocked row.
         */
        val defaultColorState = viewColor.background?.constantState
        val defaultProfileAlpha = infoProfile.alpha

        init{
            val position = bindingAdapterPosition
            itemView.setOnClickListener { v->
                v.setOnClickListener(this)
                listener.onItemClick(v, position, adapterModel[position])
            }
            this.item.setOnClickListener(this)
            cardPermission.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            // Clicks that arrive while the holder is not bound to an adapter position, such as
            // during a removal animation, are ignored.
            if (position == RecyclerView.NO_POSITION) return
            when(v?.id){
                R.id.CardPermission -> {
                    listener.onItemClickPermission(v,position,adapterModel[position])

                }
                R.id.grpItem -> {
                    listener.onItemClick(v,position,adapterModel[position])
                    // After the listener runs, the whole list is rebound, so any model fields the
                    // listener changed are shown on every row.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_group_family_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = adapterModel[position]
        // Pending members are marked with an asterisk
        if (currentItem.status == "pending") {
            holder.title.text = currentItem.title.plus(" *")
        } else {
            holder.title.text = currentItem.title
        }

        holder.subtitle.text = currentItem.subTitle
        holder.detail.text = currentItem.text

        // The permission card's visibility follows isEnabled, so recycled holders never keep
        // another row's state.
        if (currentItem.isEnabled) {
            holder.cardPermission.visibility = View.VISIBLE
        } else {
            holder.cardPermission.visibility = View.GONE
        }

        // Both branches set the padlock icon, strip colour and alpha, because holders are reused.
        // For example, a padlocked row gets a GRAY strip at 0.6 alpha, and the next unlocked bind
        // restores both saved defaults.
        if (currentItem.padLock) {
            holder.imageView.visibility = View.VISIBLE
            holder.viewColor.setBackgroundColor(Color.GRAY)
            holder.infoProfile.alpha = 0.6f
        } else {
            holder.imageView.visibility = View.GONE
            // newDrawable gives this row its own drawable rather than sharing one instance with
            // other rows.
            holder.viewColor.background = holder.defaultColorState?.newDrawable()
            holder.infoProfile.alpha = holder.defaultProfileAlpha
        }

        // ic_user is shown while the image loads and stays if the load fails; the image then fades
        // in over 300 ms.
        holder.avatar.load(getDropboxURL(currentItem.avatar)) {
            crossfade(true)
            crossfade(300)
            error(R.drawable.ic_user)
            placeholder(R.drawable.ic_user)
        }

    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    interface OnItemCLickListener{
        fun onItemClick(v: View?, position: Int, data: AdapterItemListModel)
        fun onItemClickPermission(v: View?, position: Int, data: AdapterItemListModel)
    }

    fun addItem(item: AdapterItemListModel) {
        adapterModel.add(item)
        // The item is appended, so its index is the new size minus one. For example, with 3 items
        // the add notifies index 3.
        notifyItemInserted(adapterModel.size - 1)
    }

    fun removeItem(position: Int) {
        // position must lie in 0 until size, or removeAt throws before anything is notified.
        adapterModel.removeAt(position)
        notifyItemRemoved(position)
    }
}
