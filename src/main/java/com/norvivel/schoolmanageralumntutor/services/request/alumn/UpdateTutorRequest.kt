/*
 * Holds a tutor's editable fields for Gson, each property mapped to a JSON key; extending
 * AuditRequest adds its Active, user-id and date keys to the same JSON object.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * Every parameter has a default, strings empty and address null; Gson drops null fields by
 * default, so Address is left out unless set.
 */
class UpdateTutorRequest (
    @SerializedName("IdTutor") var idTutor: String = "",
    @SerializedName("Code") var code: String = "",
    @SerializedName("LastName") var lastName: String = "",
    @SerializedName("MotherLastName") var motherLastName: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("Gender") var gender: String = "",
    @SerializedName("BirthDate") var birthDate: String = "",
    @SerializedName("Phone") var phone: String = "",
    @SerializedName("PhoneCel") var phoneCel: String = "",
    @SerializedName("Email") var email: String = "",
    @SerializedName("Curp") var curp: String = "",
    @SerializedName("Observations") var observations: String = "",
    @SerializedName("Address") var address: AddressRequest? = null
):AuditRequest()
