/*
 * Displays document groups as expandable rows. Each row holds a nested RecyclerView that shows
 * either the group's documents or, for a subgroup, its child groups through another instance of
 * this same adapter, so groups can nest to any depth. Both listeners are handed down to every
 * nested adapter, so document taps and group taps from any level reach the same two receivers.
 * Each model's isCollapse flag holds the expand state: tapping the header or arrow flips it and
 * rebinds every row, and binding reads it to show or hide the child list and the option area.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.document

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.document.DocumentAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.document.DocumentGroupAdapterModel

class ListDocumentInstitutionDegreeAdapter(
    private var adapterModel: MutableList<DocumentGroupAdapterModel>,
    private val parentListener: ListDocumentInstitutionDegreeAdapter.OnItemCLickListener,
    private val listener: ListItemDocumentAdapter.OnItemCLickListener
) :
    RecyclerView.Adapter<ListDocumentInstitutionDegreeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_document_institution_degree_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The row header shows the group title; everything below depends on the model's lists and
        // flags.
        val model = adapterModel[position]
        holder.itemTitle.text = model.title

        // Clearing the adapter first keeps a recycled holder from still showing the previous row's
        // children when this model has neither documents nor groups.
        holder.childRecyvlerView.adapter = null
        if (model.listDocument != null) {
            val layoutManager: LinearLayoutManager =
                LinearLayoutManager(holder.childRecyvlerView.context, RecyclerView.VERTICAL, false)
            holder.childRecyvlerView.layoutManager = layoutManager
            holder.childRecyvlerView.adapter =
                ListItemDocumentAdapter(model.listDocument as MutableList<DocumentAdapterModel>, listener)
        }

        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(holder.childRecyvlerView.context, RecyclerView.VERTICAL, false)

        // These checks decide which child adapter is left attached. A non-subgroup with documents
        // gets a document list. A subgroup with groups gets a nested group adapter, which replaces
        // the document adapter set above. For example, if isSubGroup is true and both lists are
        // set, the nested groups are shown.
        if (model.listDocument != null && !model.isSubGroup) {
            holder.childRecyvlerView.layoutManager = layoutManager
            holder.childRecyvlerView.adapter =
                ListItemDocumentAdapter(model.listDocument as MutableList<DocumentAdapterModel>, listener)
        }

        if (model.listGroup != null && model.isSubGroup) {
            holder.childRecyvlerView.layoutManager = layoutManager
            holder.childRecyvlerView.adapter = ListDocumentInstitutionDegreeAdapter(
                model.listGroup as MutableList<DocumentGroupAdapterModel>,
                parentListener,
                listener
            )
        }
        // A true isCollapse means the row is open: the child list is visible and the arrow points
        // up. The option area appears only when the type is exactly "CAMPUS" and the row is open.
        if (model.isCollapse) {
            holder.childRecyvlerView.visibility = View.VISIBLE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_up_24)
            if (model.type == "CAMPUS") {
                holder.icludeOption.visibility = View.VISIBLE
            } else {
                holder.icludeOption.visibility = View.GONE
            }
        } else {
            holder.childRecyvlerView.visibility = View.GONE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_down_24)
            holder.icludeOption.visibility = View.GONE
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        //Items
        val itemParent: ConstraintLayout = itemView.findViewById(R.id.grpParent)
        val itemTitle: TextView = itemView.findViewById(R.id.lblTitleGroup)
        val childRecyvlerView: RecyclerView = itemView.findViewById(R.id.rvChild)
        val isCollapse: ImageView = itemView.findViewById(R.id.imgCollapse)
        val icludeOption: View = itemView.findViewById(R.id.includeOption)

        /**
         * These two labels sit inside the included option view, and their ids decide which
         * listener callback a tap reaches.
         */
        val org: TextView = icludeOption.findViewById(R.id.lblTitle)
        val reference: TextView = icludeOption.findViewById(R.id.lblTitleSecond)


        init {
            itemView.setOnClickListener { view -> view.setOnClickListener(this) }
            isCollapse.setOnClickListener(this)
            itemParent.setOnClickListener(this)
            org.setOnClickListener(this)
            reference.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val getPosition: Int = bindingAdapterPosition
            // A tap that arrives while the holder is not bound to an adapter position is dropped.
            if (getPosition == RecyclerView.NO_POSITION) return
            when (v?.id) {
                R.id.grpParent -> {
                    // The flag is flipped on the model inside the list given to the constructor.
                    // notifyDataSetChanged then rebinds every row, which rebuilds each row's
                    // nested adapter. The listener is called after the flip, so it receives the
                    // new state.
                    adapterModel[getPosition].isCollapse = !adapterModel[getPosition].isCollapse
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v, getPosition, adapterModel[getPosition])
                }
                R.id.imgCollapse -> {
                    adapterModel[getPosition].isCollapse = !adapterModel[getPosition].isCollapse
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v, getPosition, adapterModel[getPosition])
                }
                R.id.lblTitle -> {
                    // Taps on the option labels only notify the listener and leave the collapse
                    // state unchanged.
                    parentListener.onItemOranizationClick(v, getPosition, adapterModel[getPosition])
                }
                R.id.lblTitleSecond -> {
                    parentListener.onItemLocationClick(v, getPosition, adapterModel[getPosition])
                }

            }
        }
    }

    /**
     * Every callback receives the tapped view, its position in this adapter's own list and the
     * group model. For nested levels, that position is relative to the nested list.
     */
    interface OnItemCLickListener {
        fun onItemOranizationClick(v: View?, position: Int, obj: DocumentGroupAdapterModel?)
        fun onItemLocationClick(v: View?, position: Int, obj: DocumentGroupAdapterModel?)
        fun onItemGrpParentClick(v: View?, position: Int, obj: DocumentGroupAdapterModel?)
    }
}
