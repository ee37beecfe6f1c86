/*
 * Shows groups, where each row has a group title and a nested vertical RecyclerView listing that
 * group's subList through ListTitleIconRightItemAdapter. The listener has the child adapter's type
 * and is handed unchanged to every child adapter, so taps on child items reach it. Taps on the
 * group row itself do nothing.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class ListTitleIconGroupdapter(
    private var adapterModel: List<AdapterItemListModel>,
    private val listener: ListTitleIconRightItemAdapter.OnItemCLickListener
) : RecyclerView.Adapter<ListTitleIconGroupdapter.ViewHolder>()  {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =  LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_title_icon_group_layout,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder){
            itemTitle.text = adapterModel[position].title

            // subList is cast to MutableList, and the cast throws if the list is of any other
            // kind.
            if (adapterModel[position].subList != null){
                // A new LayoutManager and child adapter are created on every bind, so a recycled
                // holder always shows the children of the group it is bound to now.
                childRecyvlerView.layoutManager = LinearLayoutManager(
                    childRecyvlerView.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                //Children Adapter Creator
                childRecyvlerView.adapter = ListTitleIconRightItemAdapter(adapterModel[position].subList as MutableList<AdapterItemListModel>,listener)
            } else {
                // Clearing the adapter stops a recycled holder from still showing the children of
                // an earlier group.
                childRecyvlerView.adapter = null
            }
        }

    }

    override fun getItemCount(): Int = adapterModel.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{

        val itemTitle: TextView = itemView.findViewById(R.id.lblTitleGroup)
        val cardView: CardView = itemView.findViewById(R.id.cvListItemGroupTIRView)
        val childRecyvlerView : RecyclerView = itemView.findViewById(R.id.rvChild)
        init {
            // On the first tap, this lambda only sets the holder as the row's listener, and later
            // taps go to onClick.
            itemView.setOnClickListener{v-> v.setOnClickListener(this)}

            // Title and card taps are routed to onClick, which takes no action.
            itemTitle.setOnClickListener(this)
            cardView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Group clicks have no action
        }
    }
}
