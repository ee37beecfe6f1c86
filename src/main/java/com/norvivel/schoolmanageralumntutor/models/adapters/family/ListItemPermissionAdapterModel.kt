/*
 * Gson model of one permission list entry; IsCheck stays false when the JSON omits it.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.family

import com.google.gson.annotations.SerializedName

open class ListItemPermissionAdapterModel {
    @SerializedName("Id") var id: String = ""
    @SerializedName("Description") var description: String = ""
    @SerializedName("IsCheck") var isCheck: Boolean = false
}
