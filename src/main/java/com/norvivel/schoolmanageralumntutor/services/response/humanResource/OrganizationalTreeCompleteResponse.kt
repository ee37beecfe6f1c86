package com.norvivel.schoolmanageralumntutor.services.response.humanResource

class OrganizationalTreeCompleteResponse {
    /**
     * A flat list; each node's ParentId gives the hierarchy.
     */
    var Nodes : List<OrganizationalTreeResponse> = ArrayList()
}
