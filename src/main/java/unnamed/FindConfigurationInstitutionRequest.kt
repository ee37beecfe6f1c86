package unnamed

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * All fields have defaults; each instance gets a fresh PaginationRequest.
 */
data class FindConfigurationInstitutionRequest(
    var IdConfigurationInstitution: String = "",
    var Category: String = "",
    var Code: String = "",
    var Pagination: PaginationRequest = PaginationRequest()
)
