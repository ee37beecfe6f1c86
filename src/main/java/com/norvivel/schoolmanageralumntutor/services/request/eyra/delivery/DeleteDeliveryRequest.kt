/*
 * Gson body that carries only the identifier of the delivery to delete, under the key Id.
 */
package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

import com.google.gson.annotations.SerializedName

data class DeleteDeliveryRequest(
    @SerializedName("Id") var id: String = ""
)
