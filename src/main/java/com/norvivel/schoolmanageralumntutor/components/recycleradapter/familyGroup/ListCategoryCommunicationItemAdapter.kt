/*
 * Shows communication categories as rows, each with a title and a delete icon, and removes rows in
 * place. The adapter keeps the mutable list it was given, so a removal changes that same list
 * object. Binding sets the title and enables the delete icon from the item's switch flag. A click
 * on an enabled icon removes the entry and tells the RecyclerView which row went away.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.familyGroup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class ListCategoryCommunicationItemAdapter(private var adapterModel: MutableList<AdapterItemListModel>,
private val listener: ListCategoryCommunicationItemAdapter.OnItemClickListener):
   RecyclerView.Adapter<ListCategoryCommunicationItemAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v:View?, position:Int, data: AdapterItemListModel)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener{

        val description:TextView = itemView.findViewById(R.id.tvDescripttionCategoryComm)
        val imgDelete:ImageView = itemView.findViewById(R.id.imgDelete)

        init {
            var position = bindingAdapterPosition
            // The first click on the item registers this holder as its click listener
            itemView.setOnClickListener { v -> v.setOnClickListener(this) }
            imgDelete.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            // NO_POSITION is returned while the row is being removed or is not yet laid out, and
            // using it would index the list with -1.
            if (position == RecyclerView.NO_POSITION) return
            when (v?.id) {
                R.id.imgDelete -> {
                    adapterModel.removeAt(position)
                    // A single-item notice lets the rows below shift up by one: removing index 2
                    // of 5 leaves 4 items, and old items 3 and 4 move to 2 and 3.
                    notifyItemRemoved(position)

                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListCategoryCommunicationItemAdapter.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_category_communication_layout,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListCategoryCommunicationItemAdapter.ViewHolder,
                                  position: Int) {
        val itemCurrent = adapterModel[position]
        holder.description.text = itemCurrent.title

        // A disabled icon does not deliver clicks, so only items whose switch is true can be
        // deleted.
        holder.imgDelete.isEnabled = itemCurrent.switch
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

}
