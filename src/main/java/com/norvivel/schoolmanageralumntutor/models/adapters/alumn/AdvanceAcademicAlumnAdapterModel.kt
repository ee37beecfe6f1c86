/*
 * Pairs a course name with a Float progress value read from JSON, and the class is open for
 * subclassing.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.alumn

import com.google.gson.annotations.SerializedName

open class AdvanceAcademicAlumnAdapterModel(
    @SerializedName("Course") var course:String = "",
    @SerializedName("Advance") var advance:Float = 0.0f,
)
