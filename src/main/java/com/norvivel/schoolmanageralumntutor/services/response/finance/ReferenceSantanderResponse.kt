/*
 * Gson model of a student's payment reference data: name parts, agreement number, school cycle,
 * degree, period, grade and group, and a list of DetailConceptReferenceResponse concepts. Code and
 * Message come in the same object as the data.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class ReferenceSantanderResponse {
    @SerializedName("IdAlumn") var idAlumn : String = ""
    @SerializedName("Name") var name : String = ""
    @SerializedName("LastName") var lastName : String = ""
    @SerializedName("MotherLastName") var motherLastName : String = ""
    @SerializedName("NoAgreement") var noAgreement : String = ""
    @SerializedName("SchoolCycle") var schoolCycle : String = ""
    @SerializedName("AcademicDegree") var academicDegree : String = ""
    @SerializedName("Period") var period : String = ""
    @SerializedName("SchoolGrade") var schoolGrade : String = ""
    @SerializedName("AcademicGroup") var academicGroup : String = ""
    /**
     * Starts as an empty mutable list, so an absent key gives no concepts instead of null.
     */
    @SerializedName("Concepts") var concepts:MutableList<DetailConceptReferenceResponse> = mutableListOf()
    @SerializedName("Code") var code :String= ""
    @SerializedName("Message") var message :String= ""
}
