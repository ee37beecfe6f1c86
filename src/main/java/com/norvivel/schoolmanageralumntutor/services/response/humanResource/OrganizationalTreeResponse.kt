/*
 * Gson model of one organizational tree node. Nodes are listed flat in
 * OrganizationalTreeCompleteResponse and linked to a parent through the nullable ParentId.
 */
package com.norvivel.schoolmanageralumntutor.services.response.humanResource

import com.google.gson.annotations.SerializedName

class OrganizationalTreeResponse {
    @SerializedName("IdOrganizationalTree") var idOrganizationalTree = ""

    @SerializedName("Name") var name = ""

    @SerializedName("RelationId") var relationId = ""

    @SerializedName("RelationType") var relationType = ""

    @SerializedName("ParentId") var parentId : String? = null

    @SerializedName("ListOrganizationalTreeEmployee") var listOrganizationalTreeEmployee : List<OrganizationalTreeEmployeeResponse> = ArrayList()

    /**
     * This defaults to a fresh empty instance, so readers get blank ids instead of null when the
     * key is missing.
     */
    @SerializedName("OrganizationalTreeJobPosition") var organizationalTreeJobPosition : OrganizationalTreeJobPositionResponse = OrganizationalTreeJobPositionResponse()
}
