/*
 * Shows a list of TreeAdapterModel groups, where each row holds a nested RecyclerView of its
 * children and at most one row is expanded at a time. onBindViewHolder fills each row's nested
 * list with another TreeGroupAdapter when the item is a subgroup, or with a TreeItemAdapter
 * otherwise. Both listeners are passed down unchanged, so clicks at any depth reach the same
 * handlers. Clicking a row header or its arrow toggles positionCollapse, rebinds every row and
 * then reports the click through parentListener.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.Tree

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.Tree.TreeAdapterModel

class TreeGroupAdapter(private val context: Context,
                       private var adapterModel: MutableList<TreeAdapterModel>,
                       private val parentListener: OnItemClickListener,
                       private val listener: TreeItemAdapter.OnItemClickListener
) : RecyclerView.Adapter<TreeGroupAdapter.ViewHolder>() {

    /**
     * Position of the one expanded row, or -1 when all rows are collapsed. For example, clicking
     * row 2 while the value is 2 sets -1, and clicking row 3 next sets 3. Nested rows get a new
     * adapter on every bind, so their own expansion starts again at -1 after each rebind.
     */
    var positionCollapse: Int = -1

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val itemParent:ConstraintLayout = itemView.findViewById(R.id.grpParent)
        val itemTitle = itemView.findViewById<TextView>(R.id.lblTitleGroup)
        val childRecyclerView: RecyclerView = itemView.findViewById(R.id.rvChild)
        val isCollapse = itemView.findViewById<ImageView>(R.id.imgCollapse)

        init {
            itemView.setOnClickListener { v: View ->
                v.setOnClickListener(this)
            }
            isCollapse.setOnClickListener(this)
            itemParent.setOnClickListener(this)
        }

        /**
         * Every branch applies the same toggle and then rebinds all rows so the old and the new
         * row swap visibility and arrow. It then hands the clicked view, its position and its
         * model to parentListener. A click from a holder that no longer has an adapter position is
         * dropped before adapterModel is read.
         */
        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            when(v?.id){
                R.id.grpParent ->{
                    positionCollapse = if (position != positionCollapse) position else -1
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v, position, adapterModel[position])
                }
                R.id.imgCollapse ->{
                    positionCollapse = if (position != positionCollapse) position else -1
                    notifyDataSetChanged()
                    parentListener.onItemGrpParentClick(v, position, adapterModel[position])
                }
                else -> {
                    if(v != null){
                        positionCollapse = if (position != positionCollapse) position else -1
                        notifyDataSetChanged()
                        parentListener.onItemGrpParentClick(v, position, adapterModel[position])
                    }
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemGrpParentClick(v: View, position: Int, obj: TreeAdapterModel)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tree_group_layout, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = adapterModel[position]

        holder.itemTitle.text = item.title

        val rvGrpManager = LinearLayoutManager(holder.childRecyclerView.context,
            LinearLayoutManager.VERTICAL, false)
        // The adapter is cleared first so that a recycled holder never keeps a previous row's
        // children when this item's subList is null.
        holder.childRecyclerView.adapter = null
        //Deploy items in the group
        if(item.isSubGroup) {
            item.subList?.let {
                holder.childRecyclerView.layoutManager = rvGrpManager
                holder.childRecyclerView.adapter = TreeGroupAdapter(context, item.subList as MutableList<TreeAdapterModel>,
                    parentListener, listener)
            }
        } else {
            item.subList?.let {
                holder.childRecyclerView.layoutManager = rvGrpManager
                holder.childRecyclerView.adapter = TreeItemAdapter(context, item.subList as MutableList<TreeAdapterModel>,
                    listener)
            }
        }

        // Only the row matching positionCollapse shows its children with the down arrow, and every
        // other row hides them with the right arrow. Both branches set the arrow image because
        // holders are reused.
        if (positionCollapse == position) {
            holder.childRecyclerView.visibility = View.VISIBLE
            //change icon
            holder.isCollapse.setImageResource(R.drawable.ic_arrow_drop_down_24)
        } else {
            holder.childRecyclerView.visibility = View.GONE
            //change icon
            holder.isCollapse.setImageResource(R.drawable.ic_baseline_arrow_right_24)
        }

    }

    override fun getItemCount(): Int = adapterModel.size

}
