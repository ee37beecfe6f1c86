/*
 * Describes a tutor for Gson, which writes each field under its SerializedName key, such as
 * LastName.
 */
package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments.
 */
data class DeliveryTutorRequest(
    @SerializedName("Name") var name: String = "",
    @SerializedName("LastName") var lastName: String = "",
    @SerializedName("MotherLastName") var motherLastName: String = "",
    @SerializedName("Avatar") var avatar: String = "",
    @SerializedName("Relationship") var relationship: String = "",
    @SerializedName("IdRelation") var idRelation: String = "",
)
