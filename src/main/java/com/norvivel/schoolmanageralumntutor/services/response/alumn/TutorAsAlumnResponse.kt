/*
 * Pairs a student id with the tutor entries Gson reads from the Tutors JSON array.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class TutorAsAlumnResponse {
    @SerializedName("IdAlumn") var idAlumn:String=""
    @SerializedName("Tutors") var tutors:MutableList<TutorAsAlumnItemResponse> = arrayListOf()

}
