/*
 * Gson model linking an employment document to a tree node and a job position. The document itself
 * is nested here when the response includes it.
 */
package com.norvivel.schoolmanageralumntutor.services.response.humanResource

import com.google.gson.annotations.SerializedName

class OrganizationalTreeEmploymentDocumentResponse {
    @SerializedName("IdOrganizationalTreeEmploymentDocument") var idOrganizationalTreeEmploymentDocument = ""

    @SerializedName("OrganizationalTreeId") var organizationalTreeId = ""

    @SerializedName("EmploymentDocumentId") var employmentDocumentId = ""

    @SerializedName("JobPositionId") var jobPositionId = ""

    /**
     * This is null, not false, when the key is missing, so absent and false stay distinct.
     */
    @SerializedName("Required") var required : Boolean? = null

    @SerializedName("EmploymentDocument") var employmentDocument : EmploymentDocumentResponse? = null
}
