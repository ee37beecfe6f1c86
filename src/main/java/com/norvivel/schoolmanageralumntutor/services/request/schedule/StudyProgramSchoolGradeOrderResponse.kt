/*
 * Holds one JSON record, mapped by Gson, that places a study program's school grade at a numeric
 * order with a tag.
 */
package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName

data class  StudyProgramSchoolGradeOrderResponse (
    @SerializedName("IdStudyProgram") var idStudyProgram: String ="",
    @SerializedName("SchoolGradeId") var schoolGradeId: String = "",
    @SerializedName("Order") var order: Float = 0F,
    @SerializedName("Tag") var tag: String = ""){


}
