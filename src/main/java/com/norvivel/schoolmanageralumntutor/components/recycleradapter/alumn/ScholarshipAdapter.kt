/*
 * Shows a list of scholarship entries as cards, with item diffing handled by ListAdapter through
 * ScholarshipAdapterDiffUtil. onCreateViewHolder inflates a card binding, and onBindViewHolder
 * takes the item at the position and passes it to ViewHolder.bind. bind hides the icon, fills the
 * title and the status line, then sets a click that opens a bottom sheet with the scholarship and
 * its active flag.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.alumn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.CardItemLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ScholarshipBottomSheet
import com.norvivel.schoolmanageralumntutor.models.adapters.alumn.AlumnScholarshipModel

class ScholarshipAdapter :
    ListAdapter<AlumnScholarshipModel?, ScholarshipAdapter.ViewHolder>(
        ScholarshipAdapterDiffUtil()
    ) {

    inner class ViewHolder(private val b: CardItemLayoutBinding) :
        RecyclerView.ViewHolder(b.root) {

        /**
         * Taken from the inflated root view; it is used for string and color lookups and cast to
         * AppCompatActivity to reach the fragment manager.
         */
        val context: Context = b.root.context
        fun bind(data: AlumnScholarshipModel) {
            // Set to GONE on every bind, so a recycled card never shows the icon.
            b.imgIcon.visibility = View.GONE
            texts(data)
            listeners(data)
        }

        private fun texts(data: AlumnScholarshipModel) {
            b.lblTitle.text = data.scholarship.description
            // The active flag picks both text and color: true gives the assigned string in
            // StatusComplete, and false gives the not-assigned string in StatusReject. Both
            // branches set the color, so a recycled card never keeps the previous color.
            if (data.active) {
                b.lblSubtitle.text  = context.getString(R.string.assigned)
                b.lblSubtitle.setTextColor(ContextCompat.getColor(context, R.color.StatusComplete))
            }else{
                b.lblSubtitle.text  = context.getString(R.string.notAssigned)
                b.lblSubtitle.setTextColor(ContextCompat.getColor(context, R.color.StatusReject))
            }
        }

        private fun listeners(data: AlumnScholarshipModel) {
            // The listener is replaced on each bind, so a click always uses the model bound last
            // to this card.
            b.cvListItemView.setOnClickListener{
                ScholarshipBottomSheet(data.scholarship, data.active).show((context as AppCompatActivity).supportFragmentManager, "ModalBottomSheet")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CardItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The list type allows null items, but bind takes a non-null model, so a null item throws
        // here.
        holder.bind(item!!)
    }
}
