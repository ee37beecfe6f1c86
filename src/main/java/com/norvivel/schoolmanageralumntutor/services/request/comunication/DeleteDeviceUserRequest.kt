/*
 * Pairs a device identification with a user id for Gson; being a data class, it compares by value.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication

import com.google.gson.annotations.SerializedName

data class DeleteDeviceUserRequest(
    @SerializedName("IdentificationDevice") var identificationDevice: String = "",
    @SerializedName("IdUser") var idUser: String = ""
)
