/*
 * Holds one reference line for a concept: its total amount, type, uuid, concept id, description,
 * reference, and start and end dates. The dates arrive as strings and are not parsed here.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class DetailConceptReferenceResponse {
    @SerializedName("TotalAmount") var totalAmount: Float=0.0f
    @SerializedName("Type") var type:  String = ""
    @SerializedName("Uuid") var uuid:  String = ""
    @SerializedName("IdConcept") var idConcept:  String = ""
    @SerializedName("Description") var description:  String = ""
    @SerializedName("StartDate") var startDate:  String = ""
    @SerializedName("EndDate") var endDate:  String = ""
    @SerializedName("Reference") var reference:  String = ""
}
