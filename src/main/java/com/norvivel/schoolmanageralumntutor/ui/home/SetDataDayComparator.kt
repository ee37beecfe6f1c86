/*
 * Orders AdapterWorkScheduleModel items ascending by day using compareValues, which ranks a null
 * before any value.
 */
package com.norvivel.schoolmanageralumntutor.ui.home

import com.norvivel.schoolmanageralumntutor.models.adapters.diary.AdapterWorkScheduleModel

class SetDataDayComparator<T>: Comparator<AdapterWorkScheduleModel> {
    override fun compare(a: AdapterWorkScheduleModel, b: AdapterWorkScheduleModel): Int = compareValues(a.day, b.day)
}
