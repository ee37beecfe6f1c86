/*
 * Gson model of a type and uuid, listed in PaymentsResponse.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class PaymentAlumns {
    @SerializedName("Type") var type: String = ""
    @SerializedName("Uuid") var uuid: String = ""
}
