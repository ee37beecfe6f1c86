/*
 * Gson model of one organization-tree node; the team list holds further nodes of the same type, so
 * a whole nested JSON tree parses in one pass.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.organization

import com.google.gson.annotations.SerializedName

/**
 * team has no SerializedName, so under default naming Gson reads it only from a key named team;
 * ParentId, IdAgent and IdSupportTicket are nullable and stay null when absent.
 */
class AdapterOrganizationTreeModel  (
    @SerializedName("IdOrganizationalTree") var idOrganizationalTree: String = "",
    @SerializedName("ParentId") var parentId: String? = null,
    @SerializedName("RelationId") var relationId: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("Charge") var charge: String = "",
    @SerializedName("Department") var department: String = "",
    @SerializedName("Avatar") var avatar: String = "",
    @SerializedName("RelationType") var relationType: String = "",
    @SerializedName("IsEmployee") var isEmployee:Boolean = false,
    @SerializedName("IdAgent") var idAgent: String? = null,
    @SerializedName("IdSupportTicket") var idSupportTicket: String? = null,
    var team:List<AdapterOrganizationTreeModel> = ArrayList(),
)
