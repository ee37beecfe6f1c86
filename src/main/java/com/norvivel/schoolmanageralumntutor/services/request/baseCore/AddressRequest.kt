package com.norvivel.schoolmanageralumntutor.services.request.baseCore

/**
 * Only the location fields are required; ids default to empty strings.
 */
class AddressRequest (
    var IdAddress: String = "",
    var City: String,
    var State: String,
    var Country: String,
    var PostalCode: String,
    var Street: String,
    var StreetCrosses: String,
    var IntNumber: String,
    var OutNumber: String,
    var IdUserCreation: String = "",
    var IdUserModification: String = ""
)
