/*
 * Groups a day number and a title with that day's diary entries. The entry list starts empty until
 * it is assigned or read from JSON.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.diary

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class AdapterWorkScheduleModel {
    @SerializedName("Day") var day: Int = 0
    @SerializedName("Title") var title: String = ""
    @SerializedName("ListDiary") var listDiary: List<AdapterDiaryWeekModel>

    init {
        listDiary = ArrayList()
    }
}
