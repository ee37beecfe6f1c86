/*
 * Holds the student profile returned on login, which Gson fills from the JSON keys named in each
 * SerializedName. Every property starts with a default, so a key missing from the response leaves
 * an empty string, an empty list, zero or false.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class AlumnLoginResponse {
    @SerializedName("IdAlumn") var idAlumn: String = ""
    @SerializedName("Code") var code: String = ""
    @SerializedName("LastName") var lastName: String = ""
    @SerializedName("MotherLastName") var motherLastName: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("PhoneCel") var phoneCel: String = ""
    @SerializedName("Email") var email: String = ""
    /**
     * The JSON key is BirdDate, so the response has to use that spelling for this property to be
     * filled.
     */
    @SerializedName("BirdDate") var birdDate: String = ""
    @SerializedName("SchoolGrade") var schoolGrade: String = ""//Grado escolar
    @SerializedName("AcademicDegree") var academicDegree: String = "" //Grado académico
    @SerializedName("ListFamilyMember") var listFamilyMember: MutableList<FamilyMemberResponse> = ArrayList()
    @SerializedName("TimeZone") var timeZone: String = ""
    @SerializedName("Divisa") var divisa: String = ""
    @SerializedName("DivisaValue") var divisaValue: Float = 0F
    @SerializedName("IsForeign") var isForeign: Boolean = false

}
