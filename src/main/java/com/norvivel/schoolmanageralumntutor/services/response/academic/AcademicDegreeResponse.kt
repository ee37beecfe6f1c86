/*
 * Describes an academic degree that Gson fills through the @SerializedName keys. Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing from
 * the JSON keep these defaults.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.BaseCoreResponse

/**
 * As a data class, its equals, hashCode and copy cover only these constructor properties, not
 * anything inherited from BaseCoreResponse. The nullable Booleans and weighingId stay null when
 * absent, while absent Int fields read as zero.
 */
data class AcademicDegreeResponse(
    @SerializedName("IdAcademicDegree") var idAcademicDegree: String = "",
    @SerializedName("CampusId") var campusId: String = "",
    @SerializedName("Description") var description: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("Code") var code: String = "",
    @SerializedName("Rvoe") var rvoe: String = "",
    @SerializedName("Type") var type: String = "",
    @SerializedName("Campus") var campus: CampusResponse? = null,
    @SerializedName("BaseRating") var baseRating: Int = 0,
    @SerializedName("MinRating") var minRating: Int = 0,
    @SerializedName("ModuleDuration") var moduleDuration: Int = 0,
    @SerializedName("IsClassRoomDelivery") var isClassRoomDelivery: Boolean?= null,
    @SerializedName("IsAutomaticCharge") var isAutomaticCharge: Boolean?= null,
    @SerializedName("MinApproval") var minApproval: Int = 0,
    @SerializedName("WeighingId") var weighingId: String?= null,
    @SerializedName("SatEducationLevel") var satEducationLevel: String = "",
) : BaseCoreResponse()
