/*
 * Holds an address deserialized by Gson; each JSON key is bound through @SerializedName to a
 * String field that starts empty, so missing keys read as "".
 */
package com.norvivel.schoolmanageralumntutor.services.response.address

import com.google.gson.annotations.SerializedName

class AddressResponse {
    @SerializedName("IdAddress") var idAddress: String = ""
    @SerializedName("City") var city:String = ""
    @SerializedName("State") var state:String = ""
    @SerializedName("Country") var country:String =""
    @SerializedName("PostalCode") var postalCode:String = ""
    @SerializedName("Street") var street:String = ""
    @SerializedName("StreetCrosses") var streetCrosses:String = ""
    @SerializedName("IntNumber") var intNumber:String = ""
    @SerializedName("OutNumber") var outNumber:String = ""

    /**
     * Rebuilt on every read from the current fields: each non-empty part is appended with ", " in
     * street-to-country order, then the last two characters are cut. E.g. street "Main", city
     * "Leon", rest empty gives "Main, Leon, " and then "Main, Leon"; all parts empty gives "".
     */
    var getAddress: String = ""
        get() {
            var newAddress = ""
            if (this.street.isNotEmpty()) newAddress += "${this.street}, "
            if (this.outNumber.isNotEmpty()) newAddress += "${this.outNumber}, "
            if (this.intNumber.isNotEmpty()) newAddress += "${this.intNumber}, "
            if (this.streetCrosses.isNotEmpty()) newAddress += "${this.streetCrosses}, "
            if (this.postalCode.isNotEmpty()) newAddress += "${this.postalCode}, "
            if (this.city.isNotEmpty()) newAddress += "${this.city}, "
            if (this.state.isNotEmpty()) newAddress += "${this.state}, "
            if (this.country.isNotEmpty()) newAddress += "${this.country}, "
            // Drop the trailing ", " separator
            if (newAddress.length >= 2) newAddress = newAddress.removeRange(newAddress.length-2, newAddress.length)

            return newAddress
        }
        set(value) {
            field = value
        }
}
