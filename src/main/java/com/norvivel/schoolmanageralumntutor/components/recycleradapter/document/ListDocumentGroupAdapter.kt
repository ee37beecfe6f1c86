/*
 * Shows collapsible groups of documents, where each group row hosts its own RecyclerView of
 * children. Binding picks the child adapter from the group model: a document list for plain
 * groups, or a nested ListDocumentInstitutionDegreeAdapter for sub-groups. Both share the two
 * listeners passed in, so clicks from any depth reach the same host. Tapping the group header or
 * arrow flips isCollapse on the model, redraws all rows and then reports the group to
 * parentListener, while the two option icons report organization and location taps.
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

/**
 * The adapter changes items in adapterModel directly, so the caller's list objects carry the
 * expanded state across rebinds.
 */
class ListDocumentGroupAdapter(
    private var adapterModel: List<DocumentGroupAdapterModel>,
    private val parentListener: ListDocumentInstitutionDegreeAdapter.OnItemCLickListener,
    private val listener: ListItemDocumentAdapter.OnItemCLickListener)
    : RecyclerView.Adapter<ListDocumentGroupAdapter.ViewHolder>() {

    interface OnItemCLickListener{
        fun onItemGrpParentClick(v: View, position: Int, obj: DocumentGroupAdapterModel)
        fun onItemOranizationClick(v: View, position: Int, obj: DocumentGroupAdapterModel)
        fun onItemLocationClick(v: View, position: Int, obj: DocumentGroupAdapterModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_document_group_layout, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder( itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val itemParent: ConstraintLayout = itemView.findViewById(R.id.grpParent)
        val itemTitle: TextView = itemView.findViewById(R.id.lblTitleGroup)
        val childRecyvlerView: RecyclerView = itemView.findViewById(R.id.rvChild)
        val isCollapse: ImageView = itemView.findViewById(R.id.imgCollapse)
        val icludeOption: View = itemView.findViewById(R.id.includeOption)
        val org: ImageView = icludeOption.findViewById(R.id.imgEvent)
        val reference: ImageView = icludeOption.findViewById(R.id.imgEventSecond)

        init {
            // atacamos los click listener
            itemView.setOnClickListener {
                v-> v.setOnClickListener(this)
            }

            isCollapse.setOnClickListener(this)
            itemParent.setOnClickListener(this)
            org.setOnClickListener(this)
            reference.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            // Ignores taps that arrive while the row has no valid position, such as during removal
            // or before layout, when there is no index into adapterModel.
            if (position == RecyclerView.NO_POSITION) return
            when (v?.id) {
                // The flag is flipped before notifyDataSetChanged so the rebind reads the new
                // state. The callback then receives the model with the flag already toggled.
                R.id.grpParent -> { adapterModel[position].isCollapse = !adapterModel[position].isCollapse
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v, position, adapterModel[position])
                }
                R.id.imgCollapse -> { adapterModel[position].isCollapse = !adapterModel[position].isCollapse
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v, position, adapterModel[position])
                }
                R.id.imgEvent -> parentListener.onItemOranizationClick(v,position, adapterModel[position])
                R.id.imgEventSecond -> parentListener.onItemLocationClick(v,position, adapterModel[position])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = adapterModel[position]
        holder.itemTitle.text = item.title

        val childLayoutManager: LinearLayoutManager = LinearLayoutManager(holder.childRecyvlerView.context, LinearLayoutManager.VERTICAL, false)

        // Cleared first so a recycled holder whose group has neither list shows no children from
        // its previous group.
        holder.childRecyvlerView.adapter = null
         if (item.listDocument != null){
             holder.childRecyvlerView.layoutManager = LinearLayoutManager(holder.childRecyvlerView.context, LinearLayoutManager.VERTICAL, false)
             holder.childRecyvlerView.adapter = ListItemDocumentAdapter(item.listDocument as MutableList<DocumentAdapterModel>, listener)
         }

        // For a plain group this replaces the adapter set just above with one using
        // childLayoutManager. When a sub-group also has listGroup, the next block installs the
        // nested group adapter instead.
        if (item.listDocument != null && !item.isSubGroup){
            holder.childRecyvlerView.layoutManager = childLayoutManager
            holder.childRecyvlerView.adapter = ListItemDocumentAdapter(item.listDocument as MutableList<DocumentAdapterModel>, listener)
        }

        if (item.listGroup != null && item.isSubGroup){
            holder.childRecyvlerView.layoutManager = childLayoutManager
            holder.childRecyvlerView.adapter = ListDocumentInstitutionDegreeAdapter(item.listGroup as MutableList<DocumentGroupAdapterModel>, parentListener, listener)
        }

        // Here a true isCollapse means expanded, with the children visible and the arrow pointing
        // up.
        if(item.isCollapse){
            holder.childRecyvlerView.visibility = View.VISIBLE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_up_24)
            // The organization and location icons appear only on expanded groups whose type is
            // exactly CAMPUS.
            if(item.type == "CAMPUS"){
                holder.icludeOption.visibility = View.VISIBLE
            }else{
                holder.icludeOption.visibility = View.GONE
            }
        }else{
            holder.childRecyvlerView.visibility = View.GONE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_down_24)
                holder.icludeOption.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

}
