/*
 * Shows the leaf entries of the tree as cards, each with a title and an arrow, and reports taps
 * through OnItemClickListener. TreeGroupAdapter creates this adapter for non-subgroup items and
 * hands down its own listener instance. The icon and subtitle views are hidden on every bind. A
 * disabled entry only gets a tinted arrow, and its clicks are still reported.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.Tree

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.Tree.TreeAdapterModel

class TreeItemAdapter(private val context: Context, private var adapterModel: MutableList<TreeAdapterModel>,
                      private val listener: OnItemClickListener ) : RecyclerView.Adapter<TreeItemAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val title : TextView = itemView.findViewById(R.id.lblTitle)
        var subTitle: TextView = itemView.findViewById(R.id.lblSubtitle)
        val item: ConstraintLayout = itemView.findViewById(R.id.grpItem)
        val card: CardView = itemView.findViewById(R.id.cvItem)
        val icon: ImageView = itemView.findViewById(R.id.imgIcon)
        val arrow: ImageView = itemView.findViewById(R.id.imgArrow)

        init {
            itemView.setOnClickListener { v: View ->
                v.setOnClickListener(this)
            }
            title.setOnClickListener(this)
            item.setOnClickListener(this)
            card.setOnClickListener(this)
        }

        /**
         * Every branch, including the fallback, forwards the tapped view, bindingAdapterPosition
         * and the model at that position to listener. This means taps on the title, the item group
         * or the card all report the same entry.
         */
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            when(v?.id){
                R.id.lblTitleItem ->{
                    listener.onTreeItemClick(v, position, adapterModel[position])
                }
                R.id.grpItem ->{
                    listener.onTreeItemClick(v, position, adapterModel[position])
                }
                R.id.cvListItemView ->{
                    listener.onTreeItemClick(v, position, adapterModel[position])
                }
                else -> {
                    if(v != null){
                        listener.onTreeItemClick(v, position, adapterModel[position])
                    }
                }
            }
        }
    }

    /**
     * One instance is passed down through every nested TreeGroupAdapter, so leaves at any depth
     * report to the same handler.
     */
    interface OnItemClickListener {
        fun onTreeItemClick(v: View, position: Int, obj: TreeAdapterModel)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_menu_item_layout, parent,             false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = adapterModel[position]

        holder.title.text = item.title

        // These views are hidden on every bind because this adapter never fills them.
        holder.icon.visibility = View.GONE
        holder.subTitle.visibility = View.GONE
        // Disabled entries tint the arrow with bgSecondary, and the other entries clear the
        // filter. Clearing is needed because a recycled holder may still carry the tint from a
        // disabled row.
        if (item.disable) {
            holder.arrow.setColorFilter(context.getColor(R.color.bgSecondary))
        } else {
            holder.arrow.clearColorFilter()
        }

    }

    override fun getItemCount(): Int = adapterModel.size

}
