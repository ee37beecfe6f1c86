/*
 * Shows a student's subjects, each with a whole-number percentage label and a progress bar filled
 * from the model's advance value. The bar is tinted bgSuccess once advance reaches 100 and
 * bgPrimary below that, and onBindViewHolder sets both tints on every bind so recycled rows never
 * keep a previous color.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.alumn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.alumn.AdvanceAcademicAlumnAdapterModel

class ListAdvanceAcademicAlumnItemAdapter(
    var adapterModel: List<AdvanceAcademicAlumnAdapterModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<ListAdvanceAcademicAlumnItemAdapter.ViewHolder>() {
    interface OnItemCLickListener{
    }
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val itemName = itemView.findViewById<TextView>(R.id.lblSubject)
        val itemAdvance = itemView.findViewById<TextView>(R.id.lblAdvance)
        val itemProgress = itemView.findViewById<ProgressBar>(R.id.progressSubject)
        override fun onClick(v: View?) {

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_item_advance_academic_alumn_layout, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = adapterModel[position]
        holder.itemName.text = current.course
        // toInt truncates toward zero, so 99.9 shows "99%". The label can read 99% while the color
        // check below still uses the exact float.
        holder.itemAdvance.text = "${current.advance.toInt()}%"
        // The comparison uses the raw float, so 99.99 stays bgPrimary and only 100.0 or more
        // switches the bar to bgSuccess.
        if(current.advance >= 100.0f){
            val colorList = ContextCompat.getColorStateList(
                holder.itemProgress.context,
                R.color.bgSuccess
            )
            holder.itemProgress.progressTintList = colorList
            // In this branch the track and the filled part get the same color list.
            holder.itemProgress.progressBackgroundTintList = colorList
        }else{
            val colorList =
                ContextCompat.getColorStateList(
                    holder.itemProgress.context,
                    R.color.bgPrimary
                )
            holder.itemProgress.progressTintList = colorList
            // Set on every bind, because a recycled holder may have carried the bgSuccess tint
            // from a completed subject.
            holder.itemProgress.progressBackgroundTintList = colorList
        }
        // Uses the same truncated value as the label. For example, 120.5 becomes 120, and
        // ProgressBar clamps it to the bar's maximum.
        holder.itemProgress.progress = current.advance.toInt()
    }
    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
