/*
 * Shows collapsible groups of school documents, each holding either document items or another
 * level of groups in a nested RecyclerView. Expansion is stored in each model's isCollapse flag,
 * where true means expanded. onClick flips flags on the model objects and calls
 * notifyDataSetChanged so onBindViewHolder redraws, then reports to parentListener. Nested group
 * adapters receive the same two listeners, so clicks at any depth reach the same callbacks, with
 * positions relative to the nested list.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.academic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.MySchoolDocumentsGroupAdapterModel

/**
 * parentListener receives header and button clicks at every depth; listenerMySchoolDocumentsItem
 * is only handed down to the item adapters.
 */
class ListMySchoolDocumentsGroupAdapter(private var adapterModel: List<MySchoolDocumentsGroupAdapterModel>, private val parentListener: OnItemCLickListener, private val listenerMySchoolDocumentsItem: ListMySchoolDocumentsItemAdapter.OnItemCLickListener) :
    RecyclerView.Adapter<ListMySchoolDocumentsGroupAdapter.ViewHolder>() {

    interface  OnItemCLickListener{
        fun onItemGrpParentClick(v : View, position: Int, obj: MySchoolDocumentsGroupAdapterModel)
        fun onItemExtendedClick(v : View, position: Int, obj: MySchoolDocumentsGroupAdapterModel)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val itemParent: ConstraintLayout = itemView.findViewById(R.id.grpParent)
        val itemTitle: TextView = itemView.findViewById(R.id.lblTitleGroup)
        val isCollapse: ImageView = itemView.findViewById(R.id.imgCollapse)
        val childRecyvlerView: RecyclerView = itemView.findViewById(R.id.rvList)
        val button: ExtendedFloatingActionButton = itemView.findViewById(R.id.extendedFab)

        init {
            // On its first tap the item view's handler replaces itself with onClick, which ignores
            // any id other than the three handled below.
            itemView.setOnClickListener {
                it.setOnClickListener(this)
            }
            isCollapse.setOnClickListener(this)
            itemParent.setOnClickListener(this)
            button.setOnClickListener(this)
        }

        override fun onClick(v: View?) {

            val position = bindingAdapterPosition
            // Skips clicks while the holder has no adapter position, such as during a pending
            // layout, so adapterModel is never indexed with -1.
            if (position == RecyclerView.NO_POSITION) return
            when(v?.id){
                R.id.grpParent,R.id.imgCollapse -> {
                    // The header and the arrow toggle the same flag on the shared model object, so
                    // the state survives rebinding and recycling.
                    adapterModel[position].isCollapse = !adapterModel[position].isCollapse
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v, position, adapterModel[position])
                }
                R.id.extendedFab -> {
                    // The toggled isVisible reaches the listener inside the model; button
                    // visibility in onBindViewHolder depends on isCollapse and isGallery.
                    adapterModel[position].isVisible = !adapterModel[position].isVisible
                    notifyDataSetChanged()
                    parentListener.onItemExtendedClick(v, position, adapterModel[position])
                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.list_group_myschooldocuments_layout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = adapterModel[position]
        holder.itemTitle.text = item.title
        // Expanded: show the child list and an up arrow. For example, after one header tap a false
        // flag becomes true and this branch runs.
        if(item.isCollapse){
            holder.childRecyvlerView.visibility = View.VISIBLE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_up_24)
            // isChild picks a leaf item adapter over listChild; otherwise this adapter is nested
            // over listGroup, recursing one level deeper.
            if (adapterModel[position].isChild) {
                val layoutManager  =
                    LinearLayoutManager(holder.childRecyvlerView.context, RecyclerView.VERTICAL, false)
                holder.childRecyvlerView.layoutManager = layoutManager
                // A new adapter and layout manager are built on every bind of an expanded group.
                // Nested expansion still persists because it lives in the child models.
                holder.childRecyvlerView.adapter =  ListMySchoolDocumentsItemAdapter(adapterModel[position].listChild, listenerMySchoolDocumentsItem)

            } else {
                val layoutManager =
                    LinearLayoutManager(holder.childRecyvlerView.context, RecyclerView.VERTICAL, false)
                holder.childRecyvlerView.layoutManager = layoutManager
                holder.childRecyvlerView.adapter =  ListMySchoolDocumentsGroupAdapter(adapterModel[position].listGroup, parentListener, listenerMySchoolDocumentsItem)
            }
            // The button appears only for expanded gallery groups.
            if(item.isGallery){
                holder.button.visibility = View.VISIBLE
            }else{
                holder.button.visibility = View.GONE
            }
        }else{
            // Collapsed hides both the list and the button, whatever isGallery holds.
            holder.childRecyvlerView.visibility = View.GONE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_down_24)
            holder.button.visibility = View.GONE
        }
    }

    override fun getItemCount() = adapterModel.size
}
