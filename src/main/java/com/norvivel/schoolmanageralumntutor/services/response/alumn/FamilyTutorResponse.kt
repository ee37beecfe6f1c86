/*
 * Gson-mapped tutor profile read from capitalized JSON keys, so each SerializedName must match the
 * incoming spelling exactly. Birth date, phones and address stay plain strings as received and
 * start empty.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class FamilyTutorResponse {
    @SerializedName("IdTutor") var idTutor: String = ""
    @SerializedName("Code") var code: String = ""
    @SerializedName("LastName") var lastName: String = ""
    @SerializedName("MotherLastName") var motherLastName: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("Gender") var gender: String = ""
    @SerializedName("BirthDate") var birthDate: String = ""
    @SerializedName("Phone") var phone: String = ""
    @SerializedName("PhoneCel") var phoneCel: String = ""
    @SerializedName("Curp") var curp: String = ""
    @SerializedName("Observations") var observations: String = ""
    @SerializedName("AddressId") var addressId: String = ""
    @SerializedName("UserId") var userId: String = ""
    @SerializedName("Url") var url: String = ""
    /**
     * Active, CountryCode and IsRolPermissionActive default to null instead of false or empty, so
     * callers can tell an unset value apart from a real one and must null-check these three.
     */
    @SerializedName("Active") var active: Boolean? = null
    @SerializedName("CountryCode") var countryCode: String? = null
    @SerializedName("IsRolPermissionActive") var isRolPermissionActive: Boolean? = null
}
