/*
 * Holds a tutor record that Gson fills from JSON, including a nested address and a list of campus
 * virtual classrooms.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.address.AddressResponse

class TutorResponse {
    @SerializedName("IdTutor") var idTutor: String = ""
    @SerializedName("Code") var code: String = ""
    @SerializedName("LastName") var lastName: String = ""
    @SerializedName("MotherLastName") var motherLastName: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("Gender") var gender: String = ""
    @SerializedName("BirthDate") var birthDate:String=""
    @SerializedName("Phone") var phone:String=""
    @SerializedName("PhoneCel") var phoneCel:String=""
    /**
     * Nullable, so a missing or null Active key stays null and is kept apart from false.
     */
    @SerializedName("Active") var active:Boolean?=null
    @SerializedName("Email") var email:String=""
    @SerializedName("Curp") var curp:String=""
    @SerializedName("Observations") var observations:String=""
    @SerializedName("AddressId") var addressId:String=""
    /**
     * Stays null when the Address key is absent, so check it before use.
     */
    @SerializedName("Address") var address: AddressResponse?=null
    /**
     * Starts as an empty list, so an absent key yields no entries.
     */
    @SerializedName("ListCampusVirtualClassRoom") var listCampusVirtualClassRoom : MutableList<CampusVirtualClassRoom> = arrayListOf()
}
