/*
 * Holds an OpenPay method id and pagination for JSON; omitted arguments give an empty id and a
 * default-constructed PaginationRequest.
 */
package com.norvivel.schoolmanageralumntutor.services.request.sales

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

class FindOpenPayMethodRequest(
    @SerializedName("IdOpenPayMethod") var idOpenPayMethod: String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
