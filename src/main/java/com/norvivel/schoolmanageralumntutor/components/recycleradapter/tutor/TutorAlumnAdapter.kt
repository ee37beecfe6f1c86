/*
 * Displays a list of tutor alumn entries, filling each card's title, institute and campus text
 * from the TutorAlumndapterModel at that position. onCreateViewHolder inflates the item layout,
 * and the ViewHolder looks up its views once, so binding only copies text. Taps are reported to
 * the listener with the adapter position and the model read from adapterModel at tap time, so the
 * list must still match what the RecyclerView shows.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.tutor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.tutor.TutorAlumndapterModel

class TutorAlumnAdapter(
    private var adapterModel : List<TutorAlumndapterModel>,
    private val listener: OnItemCLickListener
): RecyclerView.Adapter<TutorAlumnAdapter.ViewHolder>() {

    /**
     * Implemented by the hosting screen; v is the view that was tapped, and data is the model at
     * position.
     */
    interface OnItemCLickListener {
        fun onItemClick(v: View, position: Int, data: TutorAlumndapterModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.tutor_alumn_item_layout,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model        = adapterModel[position]

        with(holder){
            itemTitle.text      = model.alumn
            itemInstitute.text  = model.institute
            itemCampus.text     = model.campus
        }
    }

    override fun getItemCount(): Int = adapterModel.size

    /**
     * Inner so its click handlers can read the enclosing adapter's adapterModel and listener.
     */
    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val item         : ConstraintLayout = itemView.findViewById(R.id.grpItem)
        val cardView     : CardView         = itemView.findViewById(R.id.cvItem)
        val itemTitle    : TextView         = itemView.findViewById(R.id.lblTitle)
        val itemInstitute: TextView         = itemView.findViewById(R.id.lblInstitution)
        val itemCampus   : TextView         = itemView.findViewById(R.id.lblCampus)
        val itemGo       : ImageView        = itemView.findViewById(R.id.imgArrow)
        init{
            // First click reports the item and hands later clicks to onClick
            itemView.setOnClickListener { v ->
                val position = bindingAdapterPosition
                v.setOnClickListener(this)
                listener.onItemClick(v, position, adapterModel[position])
            }
            item.setOnClickListener(this)
            cardView.setOnClickListener(this)
        }
        /**
         * Routes a tap by the view's id: grpItem, cvItem and imgArrow all call onItemClick the
         * same way, and any other id or a null view does nothing.
         */
        override fun onClick(v: View?) {
            val position:Int = bindingAdapterPosition
            val id: Int? = v?.id
            when(id){
                R.id.grpItem-> listener.onItemClick(v!!, position, adapterModel[position])
                R.id.cvItem-> listener.onItemClick(v!!, position, adapterModel[position])
                R.id.imgArrow-> listener.onItemClick(v!!, position, adapterModel[position])
                else->{}
            }
        }
    }

}
