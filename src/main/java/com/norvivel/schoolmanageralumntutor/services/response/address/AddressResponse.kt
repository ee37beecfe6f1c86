package com.norvivel.schoolmanageralumntutor.services.response.address

class AddressResponse {
    var IdAddress: String = ""
    var City:String = ""
    var State:String = ""
    var Country:String =""
    var PostalCode:String = ""
    var Street:String = ""
    var StreetCrosses:String = ""
    var IntNumber:String = ""
    var OutNumber:String = ""

    /**
     * Rebuilt on every read from the non-empty parts in this order, each followed by ", ", with
     * the last separator dropped. Street "Juarez", OutNumber "12" and City "Puebla" give "Juarez,
     * 12, Puebla". All parts empty gives "".
     */
    var getAddress: String = ""
        get() {
            var newAddress = ""
            if (this.Street.isNotEmpty()) newAddress += "${this.Street}, "
            if (this.OutNumber.isNotEmpty()) newAddress += "${this.OutNumber}, "
            if (this.IntNumber.isNotEmpty()) newAddress += "${this.IntNumber}, "
            if (this.StreetCrosses.isNotEmpty()) newAddress += "${this.StreetCrosses}, "
            if (this.PostalCode.isNotEmpty()) newAddress += "${this.PostalCode}, "
            if (this.City.isNotEmpty()) newAddress += "${this.City}, "
            if (this.State.isNotEmpty()) newAddress += "${this.State}, "
            if (this.Country.isNotEmpty()) newAddress += "${this.Country}, "
            // Drop the trailing ", " separator
            if (newAddress.length >= 2) newAddress = newAddress.toString().removeRange(newAddress.length-2, newAddress.length).toString()

            return newAddress
        }
        set(value) {
            field = value
        }
}
