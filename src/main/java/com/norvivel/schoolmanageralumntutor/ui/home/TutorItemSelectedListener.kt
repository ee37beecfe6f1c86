/*
 * Stores the virtual classroom URL for the campus picked in a tutor list.
 */
package com.norvivel.schoolmanageralumntutor.ui.home

import android.view.View
import android.widget.AdapterView

class TutorItemSelectedListener(private val fragment: HomeFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Position is used directly as the list index, so items must match
        // listCampusVirtualClassRoom in order.
        fragment.urlVirtualClassRoomSelected =
            fragment.tutorResponse.listCampusVirtualClassRoom[position].url
    }

    /**
     * The last chosen URL stays in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {}
}
