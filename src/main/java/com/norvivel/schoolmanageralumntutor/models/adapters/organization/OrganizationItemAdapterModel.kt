package com.norvivel.schoolmanageralumntutor.models.adapters.organization

/**
 * A flat item with no nested list; IdAgent and IdSupportTicket stay null unless supplied.
 */
data class OrganizationItemAdapterModel(
    var imgAvatar: String="",
    var title: String ="",
    var subTitle: String ="",
    var contact: String = "",
    var IdAgent: String?= null,
    var IdSupportTicket: String? = null
)
