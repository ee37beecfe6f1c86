/*
 * Gson-mapped location check holding latitude and longitude as text, as received. It also holds
 * two whole-number delivery ranges, one for campus and one for home, each starting at zero.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class LocationAlumnCheck {
    @SerializedName("Latitude") var latitude: String = ""
    @SerializedName("Longitude") var longitude: String = ""
    @SerializedName("DeliveryRangeCampus") var deliveryRangeCampus: Int = 0
    @SerializedName("DeliveryRangeHome") var deliveryRangeHome: Int = 0
}
