/*
 * Shows rows with a title and an icon, and is used as the child list inside
 * ListTitleIconGroupdapter. The icon, the title and the card each register the holder as their
 * click listener. onClick then picks one of three listener methods by the view id, and only the
 * image callback also receives the model object.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class ListTitleIconRightItemAdapter (
    private var adapterModel: MutableList<AdapterItemListModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<ListTitleIconRightItemAdapter.ViewHolder>()  {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val view =  LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_title_icon_layout,parent,false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            with(holder){
                itemTitle.text = adapterModel[position].title
                // image must hold an Int drawable resource id. A null or non-Int value makes the
                // cast throw.
                itemImage.setImageResource(adapterModel[position].image as Int)
            }

       }


    override fun getItemCount(): Int = adapterModel.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{

        val itemTitle: TextView = itemView.findViewById(R.id.lblTitle)
        val itemImage: ImageView = itemView.findViewById(R.id.imgIcon)
        val cardView: CardView = itemView.findViewById(R.id.cvListItemView)
        init {
            // The first tap on the root view only installs the holder as its listener, so later
            // taps are dispatched by onClick.
            itemView.setOnClickListener{v-> v.setOnClickListener(this)}

            itemImage.setOnClickListener(this)
            itemTitle.setOnClickListener(this)
            cardView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val mPosition: Int = bindingAdapterPosition
            // The branch is chosen by view id. For example, a tap on imgIcon in the row at
            // position 2 calls onItemImageClick(v, 2, adapterModel[2]). The position is not
            // checked for RecyclerView.NO_POSITION before the image branch indexes the list.
            when(v?.id){

                R.id.imgIcon -> { listener.onItemImageClick(v!!,mPosition,adapterModel[mPosition])}
                R.id.lblTitle -> {listener.onItemTitleClick(v!!, mPosition)}
                R.id.cvListItemView ->{listener.onItemClick(v!!, mPosition)}
            }


        }
    }

     /**
      * One callback per tappable part of a row: the whole card, the title and the icon.
      */
     interface OnItemCLickListener{
        fun onItemClick(v:View,position: Int)
         fun onItemTitleClick(v:View,position: Int)
        fun onItemImageClick(v:View,position: Int, obj: AdapterItemListModel)
            }
}
