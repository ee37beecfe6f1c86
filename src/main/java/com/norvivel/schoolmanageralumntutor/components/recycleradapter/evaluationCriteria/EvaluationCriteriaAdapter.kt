/*
 * Shows a list of evaluation criteria in a RecyclerView, each row pairing a criterion label with
 * its point value. The list is fixed when the adapter is built. onCreateViewHolder inflates one
 * row layout and looks up both labels once per holder, and onBindViewHolder copies the model at
 * the row's position into them.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.evaluationCriteria

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.evaluationCriteria.EvaluationCriteriaAdapterModel

/**
 * adapterModel is read by position when binding and sized for getItemCount, so the row count
 * always equals its size, and an empty list shows no rows.
 */
class EvaluationCriteriaAdapter(private var adapterModel:List<EvaluationCriteriaAdapterModel>)
    : RecyclerView.Adapter<EvaluationCriteriaAdapter.ViewHolder>(){


    inner class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView),
        View.OnClickListener{

        val itemCriteria:TextView = itemView.findViewById(R.id.lblEvaluationCriteria)
        val itemPoint:TextView = itemView.findViewById(R.id.lblEvaluationCriteriaPoint)

        init {
            // The first click on the item registers this holder as its click listener
            itemView.setOnClickListener { v -> v.setOnClickListener(this) }
        }

        override fun onClick(v: View?) {

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.evaluation_criteria_item_layout,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both labels are written on every bind, so a recycled holder never keeps the previous
        // row's values.
        holder.itemCriteria.text = adapterModel[position].evaluationCriteria
        holder.itemPoint.text = adapterModel[position].point
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
