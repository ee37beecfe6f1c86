/*
 * Describes an institutional document for an academic degree at a campus, mapped by Gson from the
 * capitalized JSON keys and extending BaseCoreResponse. The file's name, link and MIME type travel
 * with the institution, campus and degree they belong to. Because every property has an
 * initializer, Gson can use the no-argument constructor, so keys missing from the payload keep
 * these defaults.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.BaseCoreResponse

class AcademicDocumentInstitutionResponse : BaseCoreResponse() {
    /**
     * Nullable rather than false by default, so a payload without this key can be told apart from
     * one that sends false.
     */
    @SerializedName("ReadConfirmation") var readConfirmation: Boolean? = null
    @SerializedName("IdInstitution") var idInstitution: String = ""
    @SerializedName("NameInstitution") var nameInstitution: String = ""
    @SerializedName("IdCampus") var idCampus: String = ""
    @SerializedName("NameCampus") var nameCampus: String = ""
    @SerializedName("IdAcademicDegree") var idAcademicDegree: String = ""
    @SerializedName("Description") var description: String = ""
    @SerializedName("NameDegree") var nameDegree: String = ""
    @SerializedName("IdInstitutionalDocument") var idInstitutionalDocument: String=""
    @SerializedName("Name") var name: String = ""
    @SerializedName("UrlFile") var urlFile: String = ""
    @SerializedName("Mime") var mime: String = ""
    /**
     * Starts as a fresh CampusLocationResponse, so reading its fields needs no null check when the
     * key is absent.
     */
    @SerializedName("LocationPrincipal") var locationPrincipal: CampusLocationResponse = CampusLocationResponse()
}
