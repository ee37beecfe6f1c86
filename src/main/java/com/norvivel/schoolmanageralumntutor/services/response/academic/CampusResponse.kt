/*
 * Maps a full campus record from JSON through Gson, including its nested address and locations
 * objects, delivery ranges and waiting times, each bound to the key in its SerializedName.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.address.AddressResponse

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor, so keys
 * missing from the JSON keep these defaults: empty strings, zeros and null nested objects; as a
 * data class it gets equals, hashCode and copy over all twelve properties.
 */
data class CampusResponse(
    @SerializedName("IdCampus") var idCampus: String = "",
    @SerializedName("IdAddress") var idAddress: String = "",
    @SerializedName("Address") var address: AddressResponse? = null,
    @SerializedName("NameCampus") var nameCampus: String = "",
    @SerializedName("WorkCenterKeyCampus") var workCenterKeyCampus: String = "",
    @SerializedName("DeliveryNoticeRangeCampus") var deliveryNoticeRangeCampus: Int = 0,
    @SerializedName("DeliveryRangeCampus") var deliveryRangeCampus: Int = 0,
    @SerializedName("DeliveryNoticeRangeHome") var deliveryNoticeRangeHome: Int = 0,
    @SerializedName("DeliveryRangeHome") var deliveryRangeHome: Int = 0,
    @SerializedName("WaitingTimeHomeDelivery") var waitingTimeHomeDelivery: Int = 0,
    @SerializedName("WaitingTimeTopickUp") var waitingTimeTopickUp: Int = 0,
    @SerializedName("Locations") var locations: LocationResponse? = null
)
