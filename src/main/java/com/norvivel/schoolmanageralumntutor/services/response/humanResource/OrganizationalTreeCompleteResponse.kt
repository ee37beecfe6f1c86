/*
 * Wraps the Nodes list of an organizational tree. The list stays empty when the key is absent.
 */
package com.norvivel.schoolmanageralumntutor.services.response.humanResource

import com.google.gson.annotations.SerializedName

class OrganizationalTreeCompleteResponse {
    @SerializedName("Nodes") var nodes : List<OrganizationalTreeResponse> = ArrayList()
}
