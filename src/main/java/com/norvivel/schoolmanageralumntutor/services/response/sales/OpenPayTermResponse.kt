/*
 * Gson-decoded payment term option whose four fields all stay strings, so rate and minimum amount
 * need parsing before arithmetic.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sales

import com.google.gson.annotations.SerializedName

data class OpenPayTermResponse(
        @SerializedName("IdOpenPayTerm") var idOpenPayTerm : String = "",
        @SerializedName("Term") var term : String = "",
        @SerializedName("Rate") var rate : String = "",
        @SerializedName("MinimumAmount") var minimumAmount : String = "")
