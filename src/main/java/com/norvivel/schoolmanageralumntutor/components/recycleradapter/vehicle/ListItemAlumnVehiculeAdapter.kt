/*
 * Shows each AlumnVehicleAdapterModel as a card holding only an avatar, loaded from urlFile with
 * Coil. The holder keeps just that ImageView, and each bind enqueues one request for it, with
 * ic_user_recycler as placeholder until the image arrives.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.vehicle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.commit451.coiltransformations.CropTransformation
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.vehicle.AlumnVehicleAdapterModel

class ListItemAlumnVehiculeAdapter(
    private var adapterModel: List<AlumnVehicleAdapterModel>
): RecyclerView.Adapter<ListItemAlumnVehiculeAdapter.ViewHolder>() {

    interface OnItemCLickListener {
        fun onItemClick(v:View, position: Int, data: AlumnVehicleAdapterModel)
    }

    var positionCheck : Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.card_item_person_circle_over_layout,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = adapterModel[position]
        val imageView = holder.avatar
        val imageUrl = model.urlFile
        // Shared Coil loader; since the request targets the holder's avatar, rebinding a reused
        // holder starts a new load for that view.
        val imageLoader =   Coil.imageLoader(imageView.context)
        val requestBuilder = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .apply {
                placeholder(R.drawable.ic_user_recycler)
                // CENTER crop scales the picture to fill the view and cuts off the edges, keeping
                // the middle.
                transformations(CropTransformation(CropTransformation.CropType.CENTER))
                crossfade(true)
                // The second call turns the fade on with a 300 ms duration.
                crossfade(300)
            }
        imageLoader.enqueue(requestBuilder.build())
    }

    override fun getItemCount(): Int = adapterModel.size

    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val avatar: ImageView = itemView.findViewById(R.id.imgAvatar)
        init{
            // Empty listener: the card is clickable, but a tap does nothing.
            itemView.setOnClickListener { }
        }
    }

}
