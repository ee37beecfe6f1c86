/*
 * Holds one tax-data entry that Gson fills from capitalized JSON keys; isDefault and isTutor lack
 * annotations, so Gson matches them by their field names.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.taxData

import com.google.gson.annotations.SerializedName

data class TaxDataAdapterModel (
    @SerializedName("Id") var id: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("RFC") var rfc: String = "",
    @SerializedName("RFCName") var rfcName: String = "",
    @SerializedName("Address") var address: String = "",
    var isDefault: Boolean = false,
    var isTutor: Boolean = false,
    @SerializedName("DisbledOptions") var disbledOptions: Boolean = false,
    @SerializedName("Value") var value: String = ""
        )
