/*
 * Describes the full record sent to update a student: identity, contact, status and enrollment
 * fields, plus optional nested academic-group and address objects, each mapped by Gson to a
 * capitalized JSON key. Plain text fields default to empty strings, while references to other
 * records, flags and nested objects default to null, so a caller can set only the values it has.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.academic.UpdateAcademicGroupRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest

/**
 * Not a data class, so two instances compare by reference and there is no copy(). Every field is a
 * mutable var, so an instance can be built with defaults and filled in step by step before it is
 * serialized. IdAcademicGroup and AcademicGroup, and likewise IdAddress and Address, are separate
 * keys that can be set independently.
 */
class UpdateAlumnRequest(
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("StudyProgramId") var studyProgramId: String? = null,
    @SerializedName("Code") var code: String = "",
    @SerializedName("LastName") var lastName: String ="",
    @SerializedName("MotherLastName") var motherLastName: String ="",
    @SerializedName("Name") var name: String ="",
    @SerializedName("Gender") var gender: String ="",
    @SerializedName("BirthDate") var birthDate: String ="",
    @SerializedName("Phone") var phone: String ="",
    @SerializedName("PhoneCel") var phoneCel : String ="",
    @SerializedName("Email") var email: String ="",
    @SerializedName("Curp") var curp: String ="",
    @SerializedName("Suspended") var suspended: Boolean? = null,
    @SerializedName("SchoolProvenance") var schoolProvenance: String ="",
    @SerializedName("Observations") var observations: String ="",
    @SerializedName("IdStatusAlumn") var idStatusAlumn: String? = null,
    @SerializedName("IdTutor") var idTutor: String? = null,
    @SerializedName("IdAcademicSetting") var idAcademicSetting: String? = null,
    @SerializedName("IdCampus") var idCampus: String? = null,
    @SerializedName("HomeDelivery") var homeDelivery: Boolean? = null,
    @SerializedName("RandomPhone") var randomPhone: Boolean? = null,
    @SerializedName("IdAcademicGroup") var idAcademicGroup: String? = null,
    @SerializedName("AcademicGroup") var academicGroup: UpdateAcademicGroupRequest? = null,
    @SerializedName("IdAddress") var idAddress: String? = null,
    @SerializedName("Address") var address: AddressRequest? = null,
    @SerializedName("CountryCode") var countryCode: String? = null,
    @SerializedName("DateAdmission") var dateAdmission: String =""
)
