/*
 * Holds an employee record that Gson fills from JSON, with contact, address and user links, plus a
 * full name built on demand. String fields fall back to empty strings when their key is absent.
 * The two boolean flags are nullable instead, so a missing value stays visible.
 */
package com.norvivel.schoolmanageralumntutor.services.response.employee

import com.google.gson.annotations.SerializedName

class EmployeeResponse {
    @SerializedName("IdEmployee") var idEmployee: String = ""
    @SerializedName("Code") var code: String = ""
    @SerializedName("LastName") var lastName: String = ""
    /**
     * Unannotated, so Gson would fill it only from a JSON key with exactly this name.
     */
    private var getfullName: String = ""
    @SerializedName("MotherLastName") var motherLastName: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("Gender") var gender: String = ""
    @SerializedName("BirthDate") var birthDate: String = ""
    /**
     * Nullable, so a missing IsTeacher key stays null and is distinct from an explicit false.
     */
    @SerializedName("IsTeacher") var isTeacher: Boolean? = null
    @SerializedName("Phone") var phone: String = ""
    @SerializedName("PhoneCel") var phoneCel: String = ""
    @SerializedName("Email") var email: String = ""
    /**
     * Nullable for the same reason as isTeacher, so null means the server sent no value.
     */
    @SerializedName("SendMessage") var sendMessage: Boolean? = null
    @SerializedName("Observations") var observations: String = ""
    @SerializedName("AddressText") var addressText: String = ""
    @SerializedName("AddressId") var addressId: String = ""
    @SerializedName("UserId") var userId: String = ""
    @SerializedName("Avatar") var avatar: String = ""

    fun setGetfullName(getfullName: String) {
        this.getfullName = getfullName
    }

    /**
     * Joins name, lastName and motherLastName with single spaces. For example, "Ana", "Ruiz" and
     * an empty motherLastName give "Ana Ruiz " with a trailing space.
     */
    fun getGetfullName() = name + " " + lastName + " " + motherLastName
}
