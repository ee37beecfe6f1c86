/*
 * Describes a configuration entry as JSON, with code, group, value and paging data beside whatever
 * AuditRequest adds.
 */
package com.norvivel.schoolmanageralumntutor.services.request.configuration

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * Only configurationLevel and levelUUID are nullable and default to null, which Gson's default
 * settings leave out of the JSON. Each new instance gets its own fresh PaginationRequest.
 */
data class ConfigurationRequest(
    @SerializedName("IdConfiguration") var idConfiguration : String = "",
    @SerializedName("ConfigurationLevel") var configurationLevel: String? = null,
    @SerializedName("LevelUUID") var levelUUID: String? = null,
    @SerializedName("Code") var code : String = "",
    @SerializedName("Description") var description : String = "",
    @SerializedName("Group") var group : String = "",
    @SerializedName("Value") var value : String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest(),
) : AuditRequest()
