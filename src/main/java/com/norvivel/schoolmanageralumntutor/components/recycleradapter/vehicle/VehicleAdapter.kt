/*
 * Shows vehicle cards with registration, model and color, property, the vehicle avatar, and the
 * count and first picture of the alumns linked to the vehicle. Binding resets the alumn area first
 * and sets the delete label's visibility from isMain each time, so a reused holder keeps nothing
 * from an earlier row. The ViewHolder sends card, delete, alumn avatar and count taps to three
 * listener callbacks. Each callback gets the binding adapter position and the model read at tap
 * time.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.vehicle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.commit451.coiltransformations.CropTransformation
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.vehicle.VehicleAdapterModel

/**
 * Mutable because removeItem drops entries in place; the click handlers index into this same list.
 */
class VehicleAdapter(
    private var adapterModel : MutableList<VehicleAdapterModel>,
    private val listener: OnItemCLickListener
): RecyclerView.Adapter<VehicleAdapter.ViewHolder>() {

    /**
     * onItemClick is for the card body, onItemDeleteClick for the delete label, and
     * onItemDetailAlumnClick for the alumn avatar or count.
     */
    interface OnItemCLickListener {
        fun onItemClick(v:View, position: Int, data: VehicleAdapterModel)
        fun onItemDeleteClick(v:View, position: Int, data: VehicleAdapterModel)
        fun onItemDetailAlumnClick(v:View, position: Int, data: VehicleAdapterModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.card_vehicule_view_layout,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model        = adapterModel[position]

        with(holder){

            itemRegistre.text = model.registration
            // Model and color are joined by a space; for example, Sedan and Red give "Sedan Red".
            itemModel.text = "${model.model} ${model.color}"
            itemProperty.text = model.property

            var imageView = holder.avatar
            var imageUrl = model.avatar
            // The vehicle avatar is requested for every row, with ic_user_recycler shown while it
            // loads.
            var imageLoader =   Coil.imageLoader(imageView.context)
            var requestBuilder = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .apply {
                    placeholder(R.drawable.ic_user_recycler)
                    transformations(CropTransformation(CropTransformation.CropType.CENTER))
                    crossfade(true)
                    crossfade(300)
                }
            imageLoader.enqueue(requestBuilder.build())

            val alumn = model.alumn
            // The count and the second avatar are reset first. A null or empty alumn list skips
            // both. Otherwise the count is the whole list size, but only the first alumn's picture is shown.
            holder.alumnSize.text = ""
            // Enqueuing the default drawable as data replaces whatever picture an earlier row left
            // in avatarA.
            Coil.imageLoader(holder.avatarA.context).enqueue(
                ImageRequest.Builder(holder.avatarA.context).data(R.drawable.ic_user_recycler).target(holder.avatarA).build()
            )
            if(!alumn.isNullOrEmpty()){
                var firstAlumn = alumn.first()

                // For example, three linked alumns show "3".
                holder.alumnSize.text   = alumn.size.toString()

                // Without a urlFile, the first alumn keeps the default picture set above.
                if(firstAlumn.urlFile.isNotEmpty()){
                    var imageView = holder.avatarA
                    var imageUrl = firstAlumn.urlFile
                    var imageLoader =   Coil.imageLoader(imageView.context)
                    var requestBuilder = ImageRequest.Builder(imageView.context)
                        .data(imageUrl)
                        .target(imageView)
                        .apply {
                            placeholder(R.drawable.ic_user_recycler)
                            transformations(CropTransformation(CropTransformation.CropType.CENTER))
                            crossfade(true)
                            crossfade(300)
                        }
                    imageLoader.enqueue(requestBuilder.build())
                }
            }

            // Both branches are set because holders are reused; GONE also frees the label's space
            // in the layout.
            if(!model.isMain)
                holder.itemDelete.visibility = View.GONE
            else
                holder.itemDelete.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = adapterModel.size

    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val itemRegistre        : TextView         = itemView.findViewById(R.id.lblRegistre)
        val itemModel        : TextView         = itemView.findViewById(R.id.lblModel)
        val itemProperty          : TextView         = itemView.findViewById(R.id.lblProperty)
        val itemDelete           : TextView         = itemView.findViewById(R.id.lblDelete)
        val avatar         : ImageView        = itemView.findViewById(R.id.imgAvatar)
        val avatarA        : ImageView        = itemView.findViewById(R.id.imgAvatarAlumn)
        val alumnSize   : TextView         = itemView.findViewById(R.id.txtCountAlumn)
        init{
            // Card body clicks go to onItemClick
            itemView.setOnClickListener { v ->
                val position = bindingAdapterPosition
                // NO_POSITION means the row is being removed or is not laid out yet, and indexing
                // the list with it would fail.
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(v, position, adapterModel[position])
            }
            // These three views go through onClick, which picks the callback by view id.
            itemDelete.setOnClickListener(this)
            avatarA.setOnClickListener(this)
            alumnSize.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            val position:Int = bindingAdapterPosition
            // Same guard as the card click, so adapterModel is never indexed with NO_POSITION.
            if (position == RecyclerView.NO_POSITION) return
            val id: Int? = v?.id
            when(id){
                R.id.lblDelete-> listener.onItemDeleteClick(v!!, position, adapterModel[position])
                R.id.imgAvatarAlumn-> listener.onItemDetailAlumnClick(v!!, position, adapterModel[position])
                R.id.txtCountAlumn-> listener.onItemDetailAlumnClick(v!!, position, adapterModel[position])
                else->{}
            }
        }
    }

    /**
     * position must be within the list, or removeAt throws. notifyItemRemoved tells the
     * RecyclerView that one row went away. notifyDataSetChanged then rebinds every row, so holders
     * after it pick up their new positions and models.
     */
    fun removeItem(position: Int) {
        adapterModel.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

}
