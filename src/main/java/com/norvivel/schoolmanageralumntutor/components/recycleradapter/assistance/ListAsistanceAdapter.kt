/*
 * Shows a list of assistance subject entries, each row with a status, a date and a colour swatch.
 * RecyclerView calls onCreateViewHolder to inflate a row and look up its views once. It then calls
 * onBindViewHolder to copy the model at a given position into those views. getItemCount bounds the
 * positions it asks for.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.assistance

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AssistanceSubjectAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.assistance.AssitanceAdapterModel

/**
 * adapterModel is read by position on every bind, and its size is the item count, so the list
 * should only change together with a matching notify call on the adapter.
 */
class ListAsistanceAdapter(
    private var adapterModel: List<AssistanceSubjectAdapterModel>,
)
    :
    RecyclerView.Adapter<ListAsistanceAdapter.ViewHolder>() {

    interface OnItemCLickListener {
        fun onItemClick(v: View, position: Int, data: AssitanceAdapterModel)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * The row views are looked up once, when the holder is created, and reused for every
         * position the holder is later bound to.
         */
        var title: TextView = itemView.findViewById(R.id.txtTitle)
        var hour: TextView = itemView.findViewById(R.id.txtHour)
        var cvColor: CardView = itemView.findViewById(R.id.cvColor)

        init {
            val currentIndex: Int = bindingAdapterPosition
            // The first click on the item registers this holder as its click listener
            itemView.setOnClickListener {
                it.setOnClickListener(this)
            }

        }

        // should overide that method
        override fun onClick(v: View?) {
            val currentIndex: Int = bindingAdapterPosition
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; parent is
        // still passed so the root's layout params are applied.
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_assistance_layout, parent,
                    false);
        return ViewHolder(view);
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val subject = adapterModel[position]
        // The status goes into the title view and the date into the hour view, both as plain
        // strings.
        holder?.title?.text = subject.status
        holder?.hour?.text = subject.date

        // Color.parseColor accepts strings such as "#4CAF50" and throws IllegalArgumentException
        // for text it cannot parse; only a null or empty colour goes to the fallback branch.
        if(!subject.color.isNullOrEmpty()) {
            holder?.cvColor?.setCardBackgroundColor(Color.parseColor(subject.color))
        }else{
            // Without a colour the card takes the primaryColor resource. Both branches set a
            // colour because a recycled holder would otherwise keep the previous row's colour.
            val color: ColorStateList? =
                ContextCompat.getColorStateList(holder.cvColor.context,
                    R.color.primaryColor)
            holder?.cvColor?.setCardBackgroundColor(color)
        }
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
