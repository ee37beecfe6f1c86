/*
 * Holds the tutor tied to a delivery: name parts, avatar, relationship text and an IdRelation
 * identifier. Each field stays an empty string when Gson finds no key for it.
 */
package com.norvivel.schoolmanageralumntutor.services.response.eyra.delivery

import com.google.gson.annotations.SerializedName

class DeliveryTutorResponse {
    @SerializedName("Name") var name: String = ""
    @SerializedName("LastName") var lastName: String = ""
    @SerializedName("MotherLastName") var motherLastName: String = ""
    @SerializedName("Avatar") var avatar: String = ""
    @SerializedName("Relationship") var relationship: String = ""
    @SerializedName("IdRelation") var idRelation: String = ""
}
