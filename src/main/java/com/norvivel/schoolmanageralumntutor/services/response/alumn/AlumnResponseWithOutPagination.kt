/*
 * Describes a student in a flat listing, built on BaseCoreResponse, with photo and user ids and a
 * computed full name.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.BaseCoreResponse

class AlumnResponseWithOutPagination : BaseCoreResponse() {
    @SerializedName("IdAlumn") var idAlumn: String = ""
    @SerializedName("Code") var code: String = ""
    @SerializedName("LastName") var lastName: String = ""
    @SerializedName("MotherLastName") var motherLastName: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("Gender") var gender: String = ""
    @SerializedName("BirthDate") var birthDate: String = ""
    @SerializedName("Phone") var phone: String = ""
    @SerializedName("PhoneCel") var phoneCel: String = ""
    @SerializedName("Email") var email: String = ""
    @SerializedName("Curp") var curp: String = ""
    @SerializedName("IdUploadPhoto") var idUploadPhoto: String = ""
    @SerializedName("UrlPhoto") var urlPhoto: String = ""
    @SerializedName("UserId") var userId: String = ""
    @SerializedName("StudyProgramId") var studyProgramId: String? = null
    /**
     * The getter always joins name, lastName and motherLastName with single spaces, so an assigned
     * value is stored but never read back. With name Ana, lastName Ruiz and an empty
     * motherLastName, it yields "Ana Ruiz " with a trailing space.
     */
    var getNameFull: String = ""
        get() = "$name $lastName $motherLastName"
        set(value) {
            field = value
        }
}
