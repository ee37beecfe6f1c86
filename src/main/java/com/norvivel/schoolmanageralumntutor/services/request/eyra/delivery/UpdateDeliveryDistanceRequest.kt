/*
 * Pairs an id string with a Double distance, which Gson writes under the keys Id and Distance.
 */
package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

import com.google.gson.annotations.SerializedName

data class UpdateDeliveryDistanceRequest(
    @SerializedName("Id") var id: String = "",
    @SerializedName("Distance") var distance: Double = 0.0,
)
