package com.norvivel.schoolmanageralumntutor.models.adapters.diary

import java.util.ArrayList

class AdapterWorkScheduleModel {
    var Day: Int = 0
    var Title: String = ""
    /**
     * Starts as an empty list, never null; being a read-only List var, it is swapped whole rather
     * than added to.
     */
    var ListDiary: List<AdapterDiaryWeekModel>

    init {
        ListDiary = ArrayList()
    }
}
