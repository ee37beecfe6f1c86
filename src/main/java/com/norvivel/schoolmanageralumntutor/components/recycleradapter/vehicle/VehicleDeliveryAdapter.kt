/*
 * Shows a list of vehicles as clickable cards and tracks one chosen vehicle through the isCheck
 * flag on each model. A click on a card or its inner layout sets that row's flag and clears the
 * flag on every other row. It then redraws all rows and passes the clicked model to the listener.
 * Binding turns each flag into card and text colors. getVehicleSelected reads the flags back, so
 * the selection lives in the models and not in the views.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.vehicle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.vehicle.VehicleAdapterModel

/**
 * The list is kept by reference and changed in place: clicks rewrite isCheck on its items and
 * removeItem deletes from it, so any other holder of the same list sees those changes.
 */
class VehicleDeliveryAdapter(
    private var adapterModel: MutableList<VehicleAdapterModel>,
    private val listener: OnItemCLickListener
): RecyclerView.Adapter<VehicleDeliveryAdapter.ViewHolder>() {

    /**
     * Interface for the listener
     */
    interface OnItemCLickListener{
        /**
         * Called after the check flags are updated and a redraw is requested, with the clicked
         * view, its adapter position and the model at that position.
         */
        fun onItemClick(v: View?, position: Int, data: VehicleAdapterModel)
    }

    /**
     * Position of the last clicked row, -1 until the first click; in this class only onClick
     * writes it, and the selection itself is read from the isCheck flags.
     */
    var positionCheck: Int = -1

    //region Create, Bind,Delete item of the recycler
    /*************************************************************************************
     * Recycler View methods
     **************************************************************************************/
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val itemRegistre: TextView = itemView.findViewById(R.id.txtRegistreCar)
        val iteminfo: TextView = itemView.findViewById(R.id.txtInfoCard)
        val card: MaterialCardView = itemView.findViewById(R.id.crdCardItem)
        val ctrLayout: ConstraintLayout = itemView.findViewById(R.id.ctrItemCard)

        init {
            // The first click on the item view hands its clicks over to this holder
            itemView.setOnClickListener { v: View ->
                val position: Int = bindingAdapterPosition

                v.setOnClickListener(this)
            }
            // Both views send their clicks to onClick, which tells them apart by view id.
            ctrLayout.setOnClickListener(this)
            card.setOnClickListener(this)
        }

        /**
         * Marks the clicked vehicle as the only checked one and notifies the listener.
         */
        override fun onClick(v: View?) {
            val position: Int = bindingAdapterPosition
            // A holder whose item was removed or not yet laid out reports NO_POSITION, and the
            // click is dropped so no index into adapterModel goes out of range.
            if (position == RecyclerView.NO_POSITION) return
            when (v?.id) {
                R.id.crdCardItem -> {
                    positionCheck = position
                    // Walks the whole list by index: clicking position 2 in a list of four sets
                    // item 2 to true and items 0, 1 and 3 to false.
                    var cont = 0
                    for (items in adapterModel) {
                        if (cont == positionCheck) {
                            adapterModel[cont].isCheck = true
                        } else {
                            adapterModel[cont].isCheck = false
                        }
                        cont++
                    }
                    // A full refresh is needed because the row that was checked before can be
                    // anywhere and must be re-bound with unchecked colors.
                    notifyDataSetChanged()
                    listener.onItemClick(v, position, adapterModel[position])
                }
                // Same handling as the card branch, for clicks that land on the inner layout.
                R.id.ctrItemCard -> {
                    positionCheck = position
                    var cont = 0
                    for (items in adapterModel) {
                        if (cont == positionCheck) {
                            adapterModel[cont].isCheck = true
                        } else {
                            adapterModel[cont].isCheck = false
                        }
                        cont++
                    }
                    notifyDataSetChanged()
                    listener.onItemClick(v, position, adapterModel[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.card_item_vehicle_layout, parent, false)
        return ViewHolder(itemView)
    }
    //endregion

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val displayItems: VehicleAdapterModel = adapterModel[position]

        viewHolder.itemRegistre.text = displayItems.registration

        // A model with property A, model B and color C shows as "A - B, C".
        viewHolder.iteminfo.text = displayItems.property + " - " + displayItems.model +
                ", " + displayItems.color


        // Checked rows get the success background with white registration text; other rows get a
        // white background, black registration text and icon-colored info text.
        if (displayItems.isCheck){
            viewHolder.card.setCardBackgroundColor(
                ContextCompat.getColorStateList(viewHolder.card.context,
                    R.color.bgSuccess)
            )
            viewHolder.itemRegistre.setTextColor(
                ContextCompat.getColorStateList(viewHolder.itemRegistre.context,
                    R.color.white))
            viewHolder.iteminfo.setTextColor(
                ContextCompat.getColorStateList(viewHolder.iteminfo.context,
                    R.color.black))

        } else{
            viewHolder.card.setCardBackgroundColor(
                ContextCompat.getColorStateList(viewHolder.card.context,
                    R.color.white))
            viewHolder.itemRegistre.setTextColor(
                ContextCompat.getColorStateList(viewHolder.itemRegistre.context,
                    R.color.black))
            viewHolder.iteminfo.setTextColor(
                ContextCompat.getColorStateList(viewHolder.iteminfo.context,
                    R.color.icon))
        }

    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }

    /**
     * position must be a valid index, otherwise removeAt throws IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        adapterModel.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    /**
     * Scans the whole list without stopping early, so if several items are flagged the last one
     * wins; returns null when no item is checked.
     */
    fun getVehicleSelected(): VehicleAdapterModel?{
        var vehicle: VehicleAdapterModel? = null
        for( item in adapterModel){
            if(item.isCheck){
                vehicle = item
            }
        }
        return vehicle
    }
}
