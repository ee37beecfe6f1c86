/*
 * Sorts AdapterDiaryWeekModel items by hourStr through compareValues, so unpadded text hours like
 * "9:00" follow "10:00".
 */
package com.norvivel.schoolmanageralumntutor.ui.home

import com.norvivel.schoolmanageralumntutor.models.adapters.diary.AdapterDiaryWeekModel

class SetDataHourComparator2<T>:
    Comparator<AdapterDiaryWeekModel> {
    override fun compare(a: AdapterDiaryWeekModel, b: AdapterDiaryWeekModel): Int = compareValues(
        a.hourStr,
        b.hourStr
    )
}
