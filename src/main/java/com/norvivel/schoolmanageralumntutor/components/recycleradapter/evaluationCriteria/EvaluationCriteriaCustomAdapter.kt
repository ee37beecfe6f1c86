/*
 * Lists evaluation criteria with a row layout that also holds an icon, and shows each point value
 * as the hint of its field rather than as text. Holders look up their three views once per
 * inflated row. Each bind then fills them from the model at the bound position.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.evaluationCriteria

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.evaluationCriteria.EvaluationCriteriaAdapterModel

class EvaluationCriteriaCustomAdapter(private var adapterModel:List<EvaluationCriteriaAdapterModel>)
    : RecyclerView.Adapter<EvaluationCriteriaCustomAdapter.ViewHolder>(){


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener{

        val itemCriteria: TextView = itemView.findViewById(R.id.lblEvaluationCriteria)
        val itemPoint: TextView = itemView.findViewById(R.id.txtPonintCustom)
        /**
         * Binding never changes itemImg, so the icon stays as the layout defines it.
         */
        val itemImg: ImageView = itemView.findViewById(R.id.imgIconItem)

        init {
            // The first click on the item registers this holder as its click listener
            itemView.setOnClickListener { v -> v.setOnClickListener(this) }
        }

        override fun onClick(v: View?) {

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.evaluation_criteria_custom_item_layout,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemCriteria.text = adapterModel[position].evaluationCriteria
        // As a hint, the point shows only while the field's own text is empty, for example before
        // anything is entered.
        holder.itemPoint.hint = adapterModel[position].point
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }


}
