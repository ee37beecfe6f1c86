package com.norvivel.schoolmanageralumntutor.models.Kushki

    /**
     * IsSandbox defaults to true unless set; all other fields start empty.
     */
    data class KushkiCardTokenModel(
        var Id: String = "",
        var Name: String = "",
        var CardNumber: String = "",
        var Month: String = "",
        var Year: String = "",
        var CVV: String = "",
        var PublicKey: String = "",
        var TotalAmount: String = "",
        var Currency: String = "",
        var IsSandbox: Boolean = true
    )
