/*
 * Shows tax-data entries with name, RFC, RFC name and address, a marker on the default entry and
 * an icon that is hidden for tutors with disabled options. The adapter keeps the caller's mutable
 * list and changes it in place through addItem, addAll and removeItem, and each of these notifies
 * the RecyclerView. A tap passes the view, the position and the item to the listener, and then
 * every row is redrawn.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.taxData

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.taxData.TaxDataAdapterModel

class ListTaxDataAdapter(private var adapterModel: MutableList<TaxDataAdapterModel>, private val listener: OnItemCLickListener) : RecyclerView.Adapter<ListTaxDataAdapter.ViewHolder>() {
    interface OnItemCLickListener{
        fun onItemClick(v: View, position: Int, data: TaxDataAdapterModel)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val item: ConstraintLayout = itemView.findViewById(R.id.grpItem)
        val name: TextView = itemView.findViewById(R.id.lblName)
        val rfc: TextView = itemView.findViewById(R.id.lblRFC)
        val rfcName: TextView = itemView.findViewById(R.id.lblRFCName)
        val address: TextView = itemView.findViewById(R.id.lblAddress)
        val imgEvent: ImageView = itemView.findViewById(R.id.imgEvent)
        val isDefaul: ImageView = itemView.findViewById(R.id.imgDefault)

        init {
            // On the first tap this lambda hands the row over to onClick and then reports. Later
            // taps on the row reach onClick, which reports only for a view whose id is grpItem.
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // Later clicks on this view go to onClick
                it.setOnClickListener(this)
                listener.onItemClick(it, position, adapterModel[position])
            }
            item.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            v?.apply {
                if(id == R.id.grpItem){
                    listener.onItemClick(this, position, adapterModel[position])
                    // Rebinding every row after the callback redraws any item fields the listener
                    // changed.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListTaxDataAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_fiscal_data_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListTaxDataAdapter.ViewHolder, position: Int) {
        val taxData = adapterModel[position]
        holder.name.text = taxData.name
        holder.rfc.text = taxData.rfc
        holder.rfcName.text = taxData.rfcName
        holder.address.text = taxData.address
        holder.isDefaul.visibility = if(taxData.isDefault) View.VISIBLE else View.GONE
        // The icon is hidden only when both flags are true; isTutor true with disbledOptions false
        // still shows it.
        holder.imgEvent.visibility = if(taxData.isTutor && taxData.disbledOptions) View.GONE else View.VISIBLE
    }

    override fun getItemCount() = adapterModel.size

    fun addItem(item: TaxDataAdapterModel){
        adapterModel.add(item)
        // The new item sits at the last index, so a list of 3 grows to 4 and position 3 is
        // announced.
        notifyItemInserted(adapterModel.size - 1)
    }

    fun addAll(listAll: MutableList<TaxDataAdapterModel>){
        adapterModel.addAll(listAll)
        notifyItemInserted(adapterModel.size)
        // The full refresh rebinds every row, so all of the added items are drawn.
        notifyDataSetChanged()
    }

    fun removeItem(position: Int){
        // removeAt throws if position is outside 0 until size, and in that case no notify is sent.
        adapterModel.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }
}
