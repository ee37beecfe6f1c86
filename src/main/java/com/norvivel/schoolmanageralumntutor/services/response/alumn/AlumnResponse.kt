/*
 * Describes a full student record parsed by Gson, extending BaseCoreResponse with identity,
 * contact, enrollment and campus data. Text and list fields default to empty values. The links to
 * address, academic setting, campus, tutor and group are nullable and stay null when the response
 * omits them, so callers must check them before use.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicGroupResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicSettingResponse
import com.norvivel.schoolmanageralumntutor.services.response.address.AddressResponse
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.BaseCoreResponse
import com.norvivel.schoolmanageralumntutor.services.response.fiscal.FiscalDataResponse

class AlumnResponse : BaseCoreResponse() {

    @SerializedName("IdAlumn") var idAlumn: String = ""
    @SerializedName("Code") var code: String =  ""
    @SerializedName("LastName") var lastName: String =  ""
    @SerializedName("MotherLastName") var motherLastName: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("Gender") var gender: String = ""
    @SerializedName("BirthDate") var birthDate: String = ""
    @SerializedName("Phone") var phone: String = ""
    @SerializedName("PhoneCel") var phoneCel: String = ""
    @SerializedName("Email") var email: String = ""
    @SerializedName("Curp") var curp: String = ""
    @SerializedName("SchoolProvenance") var schoolProvenance: String = ""
    @SerializedName("Observations") var observations: String = ""
    @SerializedName("HomeDelivery") var homeDelivery: String = ""
    @SerializedName("IdAcademicGroup") var idAcademicGroup: String = ""
    /**
     * Starts as an empty mutable list, so code can iterate it without a null check when the key is
     * absent.
     */
    @SerializedName("ListFiscalData") var listFiscalData: MutableList<FiscalDataResponse> = ArrayList()
    @SerializedName("DateAdmission") var dateAdmission: String = ""
    /**
     * Both the nested Address object and IdAddress are mapped; each is nullable and is filled only
     * from its own key.
     */
    @SerializedName("Address") var address: AddressResponse? = null
    @SerializedName("IdAddress") var idAddress: String? = null
    @SerializedName("AcademicSetting") var academicSetting: AcademicSettingResponse? = null
    @SerializedName("IdAcademicSetting") var idAcademicSetting: String? = null
    @SerializedName("IdCampus") var idCampus: String? = null
    @SerializedName("IdTutor") var idTutor: String? = null
    @SerializedName("UrlVirtual") var urlVirtual: String? = null //Ruta de la sala virtual
    /**
     * A nullable Boolean gives three states: true, false, or null when the key is missing.
     */
    @SerializedName("VirtualClass") var virtualClass: Boolean? = null //modalidades de clase
    @SerializedName("IdStatusAlumn") var idStatusAlumn: String? = null
    /**
     * Suspended arrives as text rather than a Boolean, so callers compare its string value.
     */
    @SerializedName("Suspended") var suspended: String? = null
    @SerializedName("CountryCode") var countryCode: String? = null
    @SerializedName("StudyProgramId") var studyProgramId: String? = null
    @SerializedName("AcademicGroup") var academicGroup: AcademicGroupResponse? = null
}
