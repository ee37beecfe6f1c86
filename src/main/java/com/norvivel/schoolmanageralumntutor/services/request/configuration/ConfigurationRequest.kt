package com.norvivel.schoolmanageralumntutor.services.request.configuration

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * Only ConfigurationLevel and LevelUUID may be null. Generated equals, hashCode and copy use
 * constructor properties only, not anything inherited from AuditRequest.
 */
data class ConfigurationRequest(
    var IdConfiguration : String = "",
    var ConfigurationLevel: String? = null,
    var LevelUUID: String? = null,
    var Code : String = "",
    var Description : String = "",
    var Group : String = "",
    var Value : String = "",
    var Pagination: PaginationRequest = PaginationRequest(),
) : AuditRequest()
