package com.norvivel.schoolmanageralumntutor.services.response.sla

class AddresseesResponse {

    var IdAddressees : String = ""
    var MessageId : String = ""
    var AgentId : String = ""

    /**
     * Agent may be null even when AgentId is set, so check before use.
     */
    var Agent : AgentResponse? = null
    var ListCategories : List<CategoriesResponse> = arrayListOf()
}
