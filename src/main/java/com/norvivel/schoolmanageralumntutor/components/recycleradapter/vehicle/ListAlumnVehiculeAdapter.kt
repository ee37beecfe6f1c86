/*
 * Lists alumns linked to a vehicle, each row showing the full name and an avatar loaded with Coil.
 * Every bind enqueues one image request on the holder's avatar. The request uses urlFile as data
 * when it is set and null data otherwise, so a recycled row always gets a new request for its own
 * model.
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
import com.norvivel.schoolmanageralumntutor.models.adapters.vehicle.AlumnVehicleAdapterModel

class ListAlumnVehiculeAdapter(
    private var adapterModel: List<AlumnVehicleAdapterModel>
): RecyclerView.Adapter<ListAlumnVehiculeAdapter.ViewHolder>() {

    interface OnItemCLickListener {
        fun onItemClick(v:View, position: Int, data: AlumnVehicleAdapterModel)
    }

    var positionCheck : Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_alumn_vehicle_layout,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = adapterModel[position]
        val comp = holder.title
        // Parts are joined with single spaces, so an empty part leaves an extra space: name Ana,
        // lastName Ruiz and an empty motherLastName give "Ana Ruiz ".
        val name = "${model.name} ${model.lastName} ${model.motherLastName}"
        comp.text = name

        // With an empty urlFile a request without data is made, so the avatar shows the default
        // user icon.
        if(model.urlFile.isNotEmpty()){
            val imageView = holder.avatar
            val imageUrl = model.urlFile
            // Coil's shared ImageLoader for this context; the request below is queued on it with
            // imageView as its target.
            val imageLoader =   Coil.imageLoader(imageView.context)
            val requestBuilder = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .apply {
                    placeholder(R.drawable.ic_user_recycler)
                    transformations(CropTransformation(CropTransformation.CropType.CENTER))
                    crossfade(true)
                    // The later crossfade(300) call turns the fade on with a 300 ms duration.
                    crossfade(300)
                }
            imageLoader.enqueue(requestBuilder.build())
        } else {
            val imageView = holder.avatar
            // Coil fails a request with null data, so the error drawable is what stays in the
            // avatar.
            val emptyRequest = ImageRequest.Builder(imageView.context)
                .data(null)
                .target(imageView)
                .placeholder(R.drawable.ic_user_recycler)
                .error(R.drawable.ic_user_recycler)
                .build()
            Coil.imageLoader(imageView.context).enqueue(emptyRequest)
        }
    }

    override fun getItemCount(): Int = adapterModel.size

    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val avatar: ImageView      = itemView.findViewById(R.id.imgAvatar)
        val title   :TextView      = itemView.findViewById(R.id.lblTitle)
        init{
            // An empty listener makes the row clickable, but a tap runs nothing.
            itemView.setOnClickListener { }
        }
    }

}
