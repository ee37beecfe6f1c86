/*
 * Shows a list of insignia entries. Each row gives an observation, a date, an icon looked up among
 * local drawables by name, and a point value with a singular or plural unit. onCreateViewHolder
 * inflates each row, and the ViewHolder finds its four views once. onBindViewHolder then fills
 * those views from the list item at the same position, so rows follow the order of the list passed
 * in.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.assistance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AssistanceInsigniaAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.assistance.AssitanceAdapterModel

class ListInsigniaAdapter(
    private var adapterModel: MutableList<AssistanceInsigniaAdapterModel>
) : RecyclerView.Adapter<ListInsigniaAdapter.ViewHolder>() {

    interface OnItemCLickListener {
        fun onItemClick(
            v: View,
            position: Int,
            data: AssitanceAdapterModel
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_assistance_insignia_layout,
            parent,
            false
        )
        return ViewHolder(view)
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Each holder looks up its views once and reuses them every time a recycled row is bound
         * again.
         */
        var title: TextView = itemView.findViewById(R.id.txtTitle)
        var datw: TextView = itemView.findViewById(R.id.txtDate)
        var insignia: ImageView = itemView.findViewById(R.id.imgIcon)
        var valueInsignia: TextView = itemView.findViewById(R.id.txtValueInsignia)

        init {
            bindingAdapterPosition
            // El primer click registra este ViewHolder como listener de la vista
            itemView.setOnClickListener { v -> v.setOnClickListener(this) }
        }
        override fun onClick(v: View?) {
            bindingAdapterPosition
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataPosition = adapterModel[position]
        // The drawable name is built from the item's icon, so an icon "star" looks up "i_star".
        // getIdentifier returns 0 when no drawable has that name.
        val insigniaImage = holder.insignia.context.resources.getIdentifier(
            "i_${dataPosition.icon}",
            "drawable",
            holder.insignia.context.packageName
        )

        holder.insignia.load(
            insigniaImage
        )

        holder.title.text = dataPosition.observation
        holder.datw.text =  dataPosition.date

        // Only 1 and -1 take the singular unit, so they show "1 pt" and "-1 pt", while 0 and 5
        // show "0 pts" and "5 pts".
        var point = if(dataPosition.point == 1 || dataPosition.point == -1) "pt"
        else "pts"
        holder.valueInsignia.text = "${dataPosition.point} $point"
    }
    override fun getItemCount(): Int {
        return adapterModel.size
    }

}
