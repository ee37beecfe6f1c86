/*
 * Carries search filters and paging for a configuration-institution lookup, which Gson serializes
 * under the capitalized keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Unset filters default to empty strings, which Gson still sends.
 */
data class FindConfigurationInstitutionRequest(
    @SerializedName("IdConfigurationInstitution") var idConfigurationInstitution: String = "",
    @SerializedName("Category") var category: String = "",
    @SerializedName("Code") var code: String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
