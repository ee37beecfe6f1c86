/*
 * Shows avatars as circular cards and lets the user mark one as active. positionCheck holds the
 * active row, which is set either by a tap on an avatar image or by a caller through selectItem.
 * Both paths then redraw every row, so the old and new active cards change colour.
 * onBindViewHolder loads each image with Coil, centre-cropped and with a placeholder. It colours
 * the card and title orange for the active row or for any item flagged borderDefalt, and gray
 * otherwise.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.avatar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.commit451.coiltransformations.CropTransformation
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.models.adapters.avatar.AvatarAdapterModel

class ListAvatarAdapter(
    private var adapterModel: MutableList<AvatarAdapterModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<ListAvatarAdapter.ViewHolder>() {

    /**
     * Holds the position of the active avatar. At -1 no row matches, so only items flagged
     * borderDefalt start out highlighted.
     */
    var positionCheck = -1

    interface OnItemCLickListener {
        fun onItemClick(
            v: View,
            position: Int,
            data: AvatarAdapterModel
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.card_item_person_circle_layout,
            parent,
            false
        )
        return ViewHolder(view)
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val title: TextView = itemView.findViewById(R.id.lblTitle)
        val avatar: ImageView = itemView.findViewById(R.id.imgAvatar)
        val cardActive: CardView = itemView.findViewById(R.id.crdvwAvatarActive)

        init {
            // El primer click registra este ViewHolder como listener de la vista
            itemView.setOnClickListener { v -> v.setOnClickListener(this) }
            avatar.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            // A holder with no adapter position would give an invalid list index, so the tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) return
            when (v?.id) {
                R.id.imgAvatar -> {
                    // Marca el avatar activo
                    positionCheck = position
                    // Colours are set only in onBindViewHolder, so every row is redrawn to clear
                    // the previously active card.
                    notifyDataSetChanged()
                    listener.onItemClick(avatar, position, adapterModel[position])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataPosition = adapterModel[position]

        val avatarImage =  getDropboxURL(dataPosition.avatar)
        // When the URL helper returns an empty string, the local user drawable is loaded instead.
        val urlImage = if(avatarImage.isEmpty()) {
            R.drawable.ic_user_recycler
        } else {
            avatarImage
        }

        holder.avatar.load(urlImage) {
            placeholder(R.drawable.ic_user_recycler)
            transformations(CropTransformation(CropTransformation.CropType.CENTER))
            crossfade(true)
            crossfade(300)
        }
        holder.title.visibility = View.GONE

        // Both branches set both colours, because a recycled holder keeps the colours of the row
        // it showed before.
        if (position == positionCheck) {
            holder.cardActive.setCardBackgroundColor(holder.cardActive.context.getColor(R.color.orangeSM))
            holder.title.setTextColor(holder.title.context.getColor(R.color.orangeSM))
        } else {
            holder.cardActive.setCardBackgroundColor(holder.cardActive.context.getColor(R.color.graySlow))
            holder.title.setTextColor(holder.title.context.getColor(R.color.gray))
        }

        // This check runs after the active check, so a flagged item stays orange. For example,
        // with positionCheck 2 and item 0 flagged, rows 0 and 2 are both orange.
        if(dataPosition.borderDefalt) {
            holder.cardActive.setCardBackgroundColor(holder.cardActive.context.getColor(R.color.orangeSM))
            holder.title.setTextColor(holder.title.context.getColor(R.color.orangeSM))
        }
    }
    override fun getItemCount(): Int {
        return adapterModel.size
    }
    /**
     * Sets the active avatar without a tap and without notifying the listener.
     */
    fun selectItem(position: Int){
        positionCheck = position
        notifyDataSetChanged()
    }
}
