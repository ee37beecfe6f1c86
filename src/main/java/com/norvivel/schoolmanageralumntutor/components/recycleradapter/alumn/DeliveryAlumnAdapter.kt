/*
 * Shows students as checkable cards for a delivery, each with name, grade and group, degree, an
 * avatar, a check icon and optional status text. The selection state lives in each model's
 * isChecked flag. A card tap flips that flag in place, rebinds all rows and then notifies the
 * listener, and deliveryList hands the same list back so the host can read which items are
 * checked. onBindViewHolder derives the check icon from isCheckedHide and isChecked, and loads the
 * avatar asynchronously with Coil from the URL that getDropboxURL returns.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.alumn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.models.adapters.deliveryAlumn.DeliveryAlumnAdapterModel

class DeliveryAlumnAdapter(
    private var adapterModel: List<DeliveryAlumnAdapterModel>,
    private val listener: OnItemCLickListener
): RecyclerView.Adapter<DeliveryAlumnAdapter.ViewHolder>() {

    interface OnItemCLickListener{
        fun onItemClick(v: View, position: Int, data: DeliveryAlumnAdapterModel)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val cv = itemView.findViewById<CardView>(R.id.cvItemDeliveryAlumn)
        val alumn = itemView.findViewById<TextView>(R.id.txtAlumn)
        val grade = itemView.findViewById<TextView>(R.id.txtGrade)
        val academic = itemView.findViewById<TextView>(R.id.txtDegree)
        val alumnAvatar = itemView.findViewById<ImageView>(R.id.imgAvatarAlumn)
        val check = itemView.findViewById<ImageView>(R.id.imgCheck)
        val infoStatus = itemView.findViewById<TextView>(R.id.txtInfoStatus)
        init {
            // A tap on the row itself is not reported; it only installs the holder as the row's
            // listener. Card taps are handled through cv, registered below.
            itemView.setOnClickListener { v->
                v.setOnClickListener(this)
            }
            cv.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            when(v?.id){
                R.id.cvItemDeliveryAlumn->{
                    // Mutates the shared model object, so the toggle survives rebinding and is
                    // visible through deliveryList. For example, false becomes true and the next
                    // bind tints the check bgSuccess.
                    adapterModel[position].isChecked = !adapterModel[position].isChecked
                    notifyDataSetChanged()
                    // The listener receives the model after the toggle, so data.isChecked already
                    // holds the new state.
                    listener.onItemClick(v, position, adapterModel[position])
                }
            }
        }
    }

    /**
     * Returns the adapter's own list instance rather than a copy, including every isChecked toggle
     * made by taps.
     */
    val deliveryList get() = adapterModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_item_alumn_delivery_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = adapterModel[position]
        holder.alumn.text = "${current.name} ${current.lastName} ${current.motherLastName}"
        holder.grade.text = "${current.grade} ${current.group}"
        holder.academic.text = current.degree
        // Reset on every bind because holders are recycled; otherwise a row that was once hidden
        // would stay INVISIBLE for a later item.
        holder.check.visibility = View.VISIBLE
        // isCheckedHide takes precedence over isChecked. INVISIBLE keeps the icon's space, so the
        // card layout does not shift.
        if(current.isCheckedHide) holder.check.visibility = View.INVISIBLE
        else if(current.isChecked) holder.check.setColorFilter(holder.check.context.getColor(R.color.bgSuccess))
        else holder.check.setColorFilter(holder.check.context.getColor(R.color.gray))
        // load with coil
        val alumnAvatar = holder.alumnAvatar
        val dropboxURL = getDropboxURL(current.avatar)
        val imageLoader = Coil.imageLoader(alumnAvatar.context)
        // While the image loads and if it fails, the view shows ic_user, so a missing or bad
        // avatar still leaves a user icon.
        val request = ImageRequest.Builder(alumnAvatar.context)
            .data(dropboxURL)
            .target(alumnAvatar)
            .apply {
                crossfade(true)
                // This second call sets the crossfade duration to 300 ms, and the earlier
                // crossfade(true) is kept alongside it.
                crossfade(300)
                placeholder(R.drawable.ic_user)
                error(R.drawable.ic_user)
            }
            .build()
        // enqueue is asynchronous and returns at once. The image is set on the view when loading
        // finishes.
        imageLoader.enqueue(request)

        // An empty statusInfo collapses the label with GONE so it takes no space. Both branches
        // run on every bind so recycled rows do not keep old text.
        if(current.statusInfo.isNotEmpty()){
            holder.infoStatus.visibility = View.VISIBLE
            holder.infoStatus.text = current.statusInfo
        }
        else holder.infoStatus.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
