/*
 * Links a message to an agent by id; the nested Agent stays null when not sent, and ListCategories
 * falls back to an empty list.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName

class AddresseesResponse {

    @SerializedName("IdAddressees") var idAddressees : String = ""
    @SerializedName("MessageId") var messageId : String = ""
    @SerializedName("AgentId") var agentId : String = ""

    @SerializedName("Agent") var agent : AgentResponse? = null
    @SerializedName("ListCategories") var listCategories : List<CategoriesResponse> = arrayListOf()
}
