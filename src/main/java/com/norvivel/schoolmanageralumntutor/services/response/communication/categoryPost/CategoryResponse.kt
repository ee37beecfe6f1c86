/*
 * Gson model of a post category; _id has no SerializedName, so it is matched by its own name, and
 * Active defaults to true.
 */
package com.norvivel.schoolmanageralumntutor.services.response.communication.categoryPost

import com.google.gson.annotations.SerializedName

class CategoryResponse {
    @SerializedName("System") var system: Boolean = false
    @SerializedName("Name") var name: String = ""
    var _id: String = ""
    @SerializedName("Description") var description: String = ""
    @SerializedName("Active") var active: Boolean = true
}
