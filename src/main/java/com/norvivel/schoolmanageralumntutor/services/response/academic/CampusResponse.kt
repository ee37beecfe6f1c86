package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.norvivel.schoolmanageralumntutor.services.response.address.AddressResponse

/**
 * Data class: equality compares every property, and copy shares the same nested Address and
 * Locations objects.
 */
data class CampusResponse(
    var IdCampus: String = "",
    var IdAddress: String = "",
    var Address: AddressResponse? = null,
    var NameCampus: String = "",
    var WorkCenterKeyCampus: String = "",
    var DeliveryNoticeRangeCampus: Int = 0,
    var DeliveryRangeCampus: Int = 0,
    var DeliveryNoticeRangeHome: Int = 0,
    var DeliveryRangeHome: Int = 0,
    var WaitingTimeHomeDelivery: Int = 0,
    var WaitingTimeTopickUp: Int = 0,
    var Locations: LocationResponse? = null
)
