package com.norvivel.schoolmanageralumntutor.services.request.schedule

/**
 * Data class, so equality and hashing compare all four fields, Order included.
 */
data class  StudyProgramSchoolGradeOrderResponse (
    var IdStudyProgram: String ="",
    var SchoolGradeId: String = "",
    var Order: Float = 0F,
    var Tag: String = ""){


}
