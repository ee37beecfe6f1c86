/*
 * Lists substitution responses, one row per item. Each row shows the subject as a header, the
 * substitution name as the title and a subtitle with the date in bold above the institution. Taps
 * on the whole row and on its grpItem group are both reported to the listener, with the item at
 * the holder's current position.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.substitution.response

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.substitution.SubstitutionAdapterModel

class SubstitutionResponseAdapter(private var adapterModel: List<SubstitutionAdapterModel>, private val listener: OnItemClick) : RecyclerView.Adapter<SubstitutionResponseAdapter.ViewHolder>() {

    interface OnItemClick{
        fun onItemClick(v: View, position: Int, obj: SubstitutionAdapterModel)
    }

    /**
     * There are two tap paths: the row itself calls the listener directly, and grpItem goes
     * through onClick, which reports only when the tapped view's id is grpItem.
     */
    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view), View.OnClickListener{
        val grpItem = itemView.findViewById<ConstraintLayout>(R.id.grpItem)
        val headerTitle = itemView.findViewById<TextView>(R.id.lblHeaderTitle)
        val title = itemView.findViewById<TextView>(R.id.lblTitle)
        val subtitle = itemView.findViewById<TextView>(R.id.lblSubtitle)

        init{
            itemView.setOnClickListener{
                val position = bindingAdapterPosition
                listener.onItemClick(it, position, adapterModel[position])
            }
            grpItem.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            val position = bindingAdapterPosition
            view?.apply {
                if(id == R.id.grpItem){
                    listener.onItemClick(this, position, adapterModel[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstitutionResponseAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_header_title_subtitle_icon_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubstitutionResponseAdapter.ViewHolder, position: Int) {
        val data = adapterModel[position]
        holder.headerTitle.text = data.subject
        holder.title.text = data.substitutionName
        val info = "<strong>" + data.date + "</strong>" + "<br> " + data.institution
        holder.subtitle.text = Html.fromHtml(info, Html.FROM_HTML_MODE_LEGACY)
    }

    override fun getItemCount() = adapterModel.size
}
