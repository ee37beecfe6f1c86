/*
 * Gson model pairing a concept id with an integer order.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class OrderDetailResponse {
    @SerializedName("Order") var order: Int = 0
    @SerializedName("IdConcept") var idConcept : String = ""
}
