/*
 * Data class for one organization row; only IdAgent and IdSupportTicket carry Gson names, and both
 * are nullable with a null default.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.organization

import com.google.gson.annotations.SerializedName

data class OrganizationItemAdapterModel(
    var imgAvatar: String="",
    var title: String ="",
    var subTitle: String ="",
    var contact: String = "",
    @SerializedName("IdAgent") var idAgent: String?= null,
    @SerializedName("IdSupportTicket") var idSupportTicket: String? = null
)
