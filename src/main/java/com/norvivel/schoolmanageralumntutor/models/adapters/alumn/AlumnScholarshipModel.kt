package com.norvivel.schoolmanageralumntutor.models.adapters.alumn

/**
 * Each instance gets its own default ScholarshipModel, and equality compares it too.
 */
data class AlumnScholarshipModel(
    var IdAlumnSchoolarship:String = "",
    var SchoolarshipId: String = "",
    var Scholarship: ScholarshipModel = ScholarshipModel(),
    var Active: Boolean = false,
)
