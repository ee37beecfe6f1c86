/*
 * Orders items by their title; both arguments are cast to AdapterItemListModel, so any other
 * element type throws ClassCastException.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel

class TitleComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return compareValues((a as AdapterItemListModel).title, (b as AdapterItemListModel).title)
    }
}
