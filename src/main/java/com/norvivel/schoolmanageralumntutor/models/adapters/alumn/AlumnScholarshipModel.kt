/*
 * Links a student to one scholarship, with the nested ScholarshipModel read from the Scholarship
 * key; the constructor defaults are empty ids, a fresh ScholarshipModel() and Active false.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.alumn

import com.google.gson.annotations.SerializedName

data class AlumnScholarshipModel(
    @SerializedName("IdAlumnSchoolarship") var idAlumnSchoolarship:String = "",
    @SerializedName("SchoolarshipId") var schoolarshipId: String = "",
    @SerializedName("Scholarship") var scholarship: ScholarshipModel = ScholarshipModel(),
    @SerializedName("Active") var active: Boolean = false,
)
