/*
 * Lists the articles of a delivery, each with an image, a name, the ordered and delivered
 * quantities, and a status button. onBindViewHolder fills each row from the model at its position
 * and loads the image through Coil. A tap on the button passes that row's model to
 * OnItemCLickListener and then rebinds every row.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.delivery.DeliveryArticuleAdapterModel

class ListDeliveryArticuleAdapter(
    private var adapterModel: MutableList<DeliveryArticuleAdapterModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<ListDeliveryArticuleAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val cv: CardView = itemView.findViewById(R.id.cvView)
        val imageArticule: ImageView = itemView.findViewById(R.id.imgArticule)
        val title: TextView = itemView.findViewById(R.id.lblProduct)
        val quantity: TextView = itemView.findViewById(R.id.lblQuantity)
        val delivery: TextView = itemView.findViewById(R.id.lblDelivery)
        val btnArticle: Button = itemView.findViewById(R.id.btnArticle)

        init {
            itemView.setOnClickListener { v ->
                v.setOnClickListener(this)
            }

            btnArticle.setOnClickListener(this)
        }

        /**
         * The position is read at tap time, so a row with no current position is ignored; only
         * btnArticle taps reach the listener.
         */
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return

            when(v?.id) {
                R.id.btnArticle -> {
                    listener.onItemClick(v, position, adapterModel[position])
                    // This runs after the listener returns, and data is the same object as the
                    // list entry, so changes made through it show on screen.
                    notifyDataSetChanged()
                }
            }
        }
    }

    interface OnItemCLickListener {
        fun onItemClick(v: View?, position: Int, data: DeliveryArticuleAdapterModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.delivery_item_articule_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listData = adapterModel[position]

        holder.title.text = listData.name
        // Each value is shown as the label, a colon, then the number; a quantity of 5 appears as
        // the label followed by :5, with no space.
        holder.quantity.text = "${holder.quantity.context.getText(R.string.quantity)}:${listData.quantity}"
        holder.delivery.text = "${holder.quantity.context.getText(R.string.delivered)}:${listData.deliveryQuantity}"

        val imageArticule = holder.imageArticule
        // Both branches enqueue an asynchronous Coil request aimed at the ImageView; with a null
        // or empty url, the local broken-image drawable loads instead.
        if(listData.url.isNullOrEmpty()) {
            Coil.imageLoader(imageArticule.context).enqueue(
                ImageRequest.Builder(imageArticule.context).data(R.drawable.ic_broken_image_24).target(imageArticule).build()
            )
        } else {
            Coil.imageLoader(imageArticule.context).enqueue(
                ImageRequest.Builder(imageArticule.context).data(listData.url).target(imageArticule).build()
            )
        }

        // Any mismatch counts as pending, including more delivered than ordered: 5 and 3 show
        // statusPending on the icon color, while 5 and 5 show delivered on bgSuccess.
        if(listData.quantity != listData.deliveryQuantity) {
            holder.btnArticle.setBackgroundColor(holder.btnArticle.context.getColor(R.color.icon))
            holder.btnArticle.text = holder.btnArticle.context.getText(R.string.statusPending)
        } else {
            holder.btnArticle.setBackgroundColor(holder.btnArticle.context.getColor(R.color.bgSuccess))
            holder.btnArticle.text = holder.btnArticle.context.getText(R.string.delivered)
        }
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
