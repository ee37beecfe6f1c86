/*
 * Shows collapsible permission groups. Each row has a title and an arrow, and when isCollapse is
 * true it expands to show two child grids: subList in ListPermissionItemAdapter with 2 columns,
 * and subListAux in ListCategoryCommunicationItemAdapter with 3 columns. An expanded row also
 * shows a category dropdown built from listCategoryCommunication, an add card and a save button.
 * Row state lives in each model's isCollapse, switch, isButtonEnabled and selected fields, which
 * clicks and the dropdown change in place. Clicks trigger notifyDataSetChanged and then reach
 * parentListener. The two child listeners are handed unchanged to every child adapter that is
 * created.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.familyGroup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel
import com.norvivel.schoolmanageralumntutor.services.response.alumn.CategoryCommunicationResponse

/**
 * The outer list is read-only, but its AdapterItemListModel items are changed in place by clicks,
 * the dropdown and toggleButton.
 */
class ListPermissionGroupAdapter (
    private var adapterModel: List<AdapterItemListModel>,
    private var listCategoryCommunication: List<CategoryCommunicationResponse>,
    private val parentListener: OnItemClickListener,
    private val listenerPermission: ListPermissionItemAdapter.OnItemClickListener,
    private val listenerCategory: ListCategoryCommunicationItemAdapter.OnItemClickListener,
    ):
        RecyclerView.Adapter<ListPermissionGroupAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val itemParent: ConstraintLayout = itemView.findViewById(R.id.grpParent)
        val itemTitle: TextView = itemView.findViewById(R.id.lblTitleGroup)
        val isCollapse: ImageView = itemView.findViewById(R.id.imgCollapse)
        val childRecyclerView : RecyclerView = itemView.findViewById(R.id.rvList)
        val childRecyclerViewAux : RecyclerView = itemView.findViewById(R.id.rvListCategoryComm)
        val btnSave : Button = itemView.findViewById(R.id.btnSave)
        val selectLayout : TextInputLayout = itemView.findViewById(R.id.categoryCommunicationSelectLayout)
        val select : AutoCompleteTextView = itemView.findViewById(R.id.categoryCommunicationSelect)
        val crdAdd : CardView = itemView.findViewById(R.id.crdAdd)
        val imgAdd : ImageView = itemView.findViewById(R.id.imgAdd)
        val switch: SwitchMaterial = itemView.findViewById(R.id.swtDisabledAlumn)



        init {
            itemView.setOnClickListener { v ->
                v.setOnClickListener(this)
            }
            isCollapse.setOnClickListener(this)
            itemParent.setOnClickListener(this)
            btnSave.setOnClickListener(this)
            crdAdd.setOnClickListener(this)
            switch.setOnClickListener(this)

        }

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            // Clicks on a holder that has no current adapter position are dropped.
            if (position == RecyclerView.NO_POSITION) return
            when(v?.id){
                R.id.grpParent ->{
                    // isCollapse true means the row is expanded, because onBindViewHolder shows
                    // the children when it is set. The flag is toggled first, so the listener
                    // receives the new state.
                    adapterModel[position].isCollapse = !adapterModel[position].isCollapse
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v,position,adapterModel[position])
                }
                R.id.imgCollapse ->{
                    adapterModel[position].isCollapse = !adapterModel[position].isCollapse
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v,position,adapterModel[position])
                }
                // Save, add and switch clicks do not change the model here. They only schedule a
                // rebind and pass the row to the listener.
                R.id.btnSave ->{
                    notifyDataSetChanged()
                    parentListener.onItemBtnClick(v,position,adapterModel[position])

                }
                R.id.crdAdd ->{
                    notifyDataSetChanged()
                    parentListener.onItemAddClick(v,position,adapterModel[position])

                }
                // On rebind the switch's check state is reset from currentItem.switch, so a tap
                // stays visible only if that model field is changed.
                R.id.swtDisabledAlumn ->{
                    notifyDataSetChanged()
                    parentListener.onItemSwitchClick(v,position,adapterModel[position])

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_group_permission_layout, parent, false)
        )
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var currentItem = adapterModel[position]

        holder.itemTitle.text = currentItem.title

        // The lambda's position is the dropdown index, not the row position. selected is cleared
        // and then set to that category's description. For example, picking the third entry stores
        // listCategoryCommunication[2].description. The lambda captures this row's model and is
        // replaced on every bind.
        holder.select.setOnItemClickListener { adapterView, view, position, id ->
            currentItem.selected = ""
            if (position > -1){
                currentItem.selected = listCategoryCommunication[position].description
            }
        }

        holder.switch.isChecked = currentItem.switch

        if(currentItem.isCollapse){
            holder.childRecyclerView.visibility = View.VISIBLE
            holder.childRecyclerViewAux.visibility = View.VISIBLE
            holder.btnSave.visibility = View.VISIBLE
            holder.selectLayout.visibility = View.VISIBLE
            holder.crdAdd.visibility = View.VISIBLE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_up_24)
            // Both sublists are cast to MutableList for the child adapters. A null sublist clears
            // that grid's adapter. New child adapters are created on every bind of an expanded
            // row.
            if (adapterModel[position].subList != null){
                // A new GridLayoutManager and a new child adapter are attached each time an
                // expanded row is bound.
                holder.childRecyclerView.layoutManager = GridLayoutManager(holder.childRecyclerView.context, 2)
                holder.childRecyclerView.adapter = ListPermissionItemAdapter(adapterModel[position].subList as MutableList<AdapterItemListModel>,listenerPermission)
            }else{
                holder.childRecyclerView.adapter = null
            }
            if (adapterModel[position].subListAux != null){
                holder.childRecyclerViewAux.layoutManager = GridLayoutManager(holder.childRecyclerViewAux.context, 3)
                holder.childRecyclerViewAux.adapter = ListCategoryCommunicationItemAdapter(adapterModel[position].subListAux as MutableList<AdapterItemListModel>,listenerCategory)
            }else{
                holder.childRecyclerViewAux.adapter = null
            }

        }else{
            // A collapsed row hides its children but keeps whatever child adapters were last
            // attached.
            holder.childRecyclerView.visibility = View.GONE
            holder.childRecyclerViewAux.visibility = View.GONE
            holder.btnSave.visibility = View.GONE
            holder.selectLayout.visibility = View.GONE
            holder.crdAdd.visibility = View.GONE
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_down_24)
        }

        // Labels are added in the same order as listCategoryCommunication, so a dropdown index
        // maps directly back to that list.
        val listCategories = mutableListOf<String>()
        listCategoryCommunication.forEach(){
            listCategories.add(it.description)
        }

        val adapter = ArrayAdapter(
            holder.select.context,
            R.layout.support_simple_spinner_dropdown_item,
            listCategories
        )
        holder.select.setAdapter(adapter)

        // The switch gates the add card, the save button and the dropdown together.
        holder.crdAdd.isEnabled = currentItem.switch
        holder.btnSave.isEnabled = currentItem.switch
        holder.select.isEnabled = currentItem.switch

        // When switch is on, the save button is further gated by isButtonEnabled. With switch true
        // and isButtonEnabled false, the button is disabled and tinted lightGray. With switch off,
        // everything is disabled and grey whatever isButtonEnabled holds.
        if (currentItem.switch){
            holder.imgAdd.setColorFilter(holder.imgAdd.context.getColor(R.color.primaryColor))
            holder.btnSave.backgroundTintList = ContextCompat.getColorStateList(holder.btnSave.context,R.color.primaryColor)
            if (currentItem.isButtonEnabled){
                holder.btnSave.isEnabled = currentItem.isButtonEnabled
                holder.btnSave.backgroundTintList = ContextCompat.getColorStateList(holder.btnSave.context,R.color.primaryColor)
            }else{
                holder.btnSave.isEnabled = currentItem.isButtonEnabled
                holder.btnSave.backgroundTintList = ContextCompat.getColorStateList(holder.btnSave.context,R.color.lightGray)
            }
        }else{
            holder.imgAdd.setColorFilter(holder.imgAdd.context.getColor(R.color.lightGray))
            holder.btnSave.backgroundTintList = ContextCompat.getColorStateList(holder.btnSave.context,R.color.lightGray)
        }
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    /**
     * The flipped flag only shows while the row's switch is on, because onBindViewHolder reads
     * isButtonEnabled only in that branch. position must be a valid index.
     */
    fun toggleButton(position: Int){
        adapterModel[position].isButtonEnabled = !adapterModel[position].isButtonEnabled
        notifyDataSetChanged()
    }

    /**
     * Each callback receives the clicked view, the row position and that row's model after any
     * toggle done in onClick.
     */
    interface OnItemClickListener{
        fun onItemGrpParentClick(v: View?, position: Int, obj: AdapterItemListModel)
        fun onItemBtnClick(v: View?, position: Int, obj: AdapterItemListModel)
        fun onItemAddClick(v: View?, position: Int, obj: AdapterItemListModel)
        fun onItemSwitchClick(v: View?, position: Int, obj: AdapterItemListModel)
    }
}
