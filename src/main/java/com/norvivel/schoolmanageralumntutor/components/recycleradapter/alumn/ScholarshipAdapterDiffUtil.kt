/*
 * DiffUtil callback for scholarship rows. A matching idAlumnSchoolarship pairs the old and new
 * row, and model equality then decides whether that row must rebind.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.alumn

import androidx.recyclerview.widget.DiffUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.alumn.AlumnScholarshipModel

/** Rows of ScholarshipAdapter: the same assignment id is the same row. */
class ScholarshipAdapterDiffUtil : DiffUtil.ItemCallback<AlumnScholarshipModel?>() {
    /**
     * Equal ids mean one item, so an edited scholarship is updated in place instead of being
     * removed and inserted.
     */
    override fun areItemsTheSame(oldItem: AlumnScholarshipModel, newItem: AlumnScholarshipModel): Boolean =
        oldItem.idAlumnSchoolarship == newItem.idAlumnSchoolarship

    /**
     * DiffUtil only calls this for pairs that passed areItemsTheSame. A false result rebinds the
     * row, judged by the model's equals.
     */
    override fun areContentsTheSame(oldItem: AlumnScholarshipModel, newItem: AlumnScholarshipModel): Boolean =
        oldItem == newItem
}
