/*
 * Pairs a concept's breakdown with its total, kept as a string rather than a number, and a list of
 * payment details that starts empty.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class DetailsResponse {
    @SerializedName("TotalAmount") var totalAmount: String = ""
    @SerializedName("Details") var details: DetailConceptResponse = DetailConceptResponse()
    @SerializedName("List") var list: List<PayDetailsResponse> = ArrayList()
}
