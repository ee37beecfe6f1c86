/*
 * DiffUtil callback for additional profile fields. The row is identified by additionalFieldId, and
 * model equality decides whether it rebinds.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.profileCategory

import androidx.recyclerview.widget.DiffUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AdditionalField

/** Rows of ProfileFieldsAdapter: the same additional field is the same row. */
class ProfileFieldsAdapterDiffUtil : DiffUtil.ItemCallback<AdditionalField>() {
    /**
     * Equal additionalFieldId means the same row, so its edited value is rebound in place rather
     * than animated as remove plus insert.
     */
    override fun areItemsTheSame(oldItem: AdditionalField, newItem: AdditionalField): Boolean =
        oldItem.additionalFieldId == newItem.additionalFieldId

    /**
     * Only reached for rows with matching ids. The model's equals decides whether the row is
     * redrawn.
     */
    override fun areContentsTheSame(oldItem: AdditionalField, newItem: AdditionalField): Boolean =
        oldItem == newItem
}
