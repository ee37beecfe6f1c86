package com.norvivel.schoolmanageralumntutor.models.adapters.organization

/**
 * Each node nests its children in team, empty by default; not a data class, so equality is
 * identity.
 */
class AdapterOrganizationTreeModel  (
    var IdOrganizationalTree: String = "",
    var ParentId: String? = null,
    var RelationId: String = "",
    var Name: String = "",
    var Charge: String = "",
    var Department: String = "",
    var Avatar: String = "",
    var RelationType: String = "",
    var IsEmployee:Boolean = false,
    var IdAgent: String? = null,
    var IdSupportTicket: String? = null,
    var team:List<AdapterOrganizationTreeModel> = ArrayList(),
)
