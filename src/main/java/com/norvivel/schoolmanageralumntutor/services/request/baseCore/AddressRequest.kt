/*
 * Describes a postal address for Gson, nested under UpdateTutorRequest's Address key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.baseCore

import com.google.gson.annotations.SerializedName

/**
 * The eight location fields have no defaults and must be passed; IdAddress and the two user ids
 * default to empty strings, which are still serialized.
 */
class AddressRequest (
    @SerializedName("IdAddress") var idAddress: String = "",
    @SerializedName("City") var city: String,
    @SerializedName("State") var state: String,
    @SerializedName("Country") var country: String,
    @SerializedName("PostalCode") var postalCode: String,
    @SerializedName("Street") var street: String,
    @SerializedName("StreetCrosses") var streetCrosses: String,
    @SerializedName("IntNumber") var intNumber: String,
    @SerializedName("OutNumber") var outNumber: String,
    @SerializedName("IdUserCreation") var idUserCreation: String = "",
    @SerializedName("IdUserModification") var idUserModification: String = ""
)
