/*
 * Lists one payment method by id, name and code, with Active as a Boolean defaulting to false.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sales

import com.google.gson.annotations.SerializedName

class OpenPayMethodResponse {
    @SerializedName("IdOpenPayMethod") var idOpenPayMethod: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("Active") var active: Boolean = false
    @SerializedName("Code") var code: String = ""
}
