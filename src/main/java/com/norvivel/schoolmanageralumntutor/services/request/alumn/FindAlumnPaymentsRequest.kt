/*
 * Gson request body for querying an alumn's payments, combining alumn, academic setting and campus
 * ids, a date range with its flag, an app flag and paging.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Each field defaults to an empty string, false or a new PaginationRequest, so callers set only
 * what they need.
 */
class FindAlumnPaymentsRequest(
    @SerializedName("IdAlumn") var idAlumn:String="",
    @SerializedName("IdAcademicSetting") var idAcademicSetting:String="",
    @SerializedName("IdCampus") var idCampus:String="",
    @SerializedName("DateFilter") var dateFilter:Boolean=false,
    @SerializedName("DateInit") var dateInit:String="",
    @SerializedName("DateFinish") var dateFinish:String="",
    @SerializedName("IsApp") var isApp:Boolean=false,
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest(),
)
