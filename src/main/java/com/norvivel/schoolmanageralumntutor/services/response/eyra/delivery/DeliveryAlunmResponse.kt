/*
 * Describes one student entry in a delivery list as read by Gson: identity, name parts, academic
 * placement, a completion marker and a nested DeliveryResponse with the delivery details.
 */
package com.norvivel.schoolmanageralumntutor.services.response.eyra.delivery

import com.google.gson.annotations.SerializedName

class DeliveryAlunmResponse {
    var _id: String = ""
    @SerializedName("IdWdms") var idWdms: String = ""
    @SerializedName("IdAcademicSetting") var idAcademicSetting: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("LastName") var lastName: String = ""
    @SerializedName("MotherLastName") var motherLastName: String = ""
    @SerializedName("Avatar") var avatar: String = ""
    @SerializedName("Degree") var degree: String = ""
    @SerializedName("Grade") var grade: String = ""
    @SerializedName("Group") var group: String = ""
    /**
     * Arrives as a string, not a boolean, so checks must compare its text.
     */
    @SerializedName("IsComplete") var isComplete: String = ""
    /**
     * Starts as an empty DeliveryResponse, so nested fields can be read without null checks when
     * the key is absent.
     */
    @SerializedName("Delivery") var delivery: DeliveryResponse = DeliveryResponse()
}
