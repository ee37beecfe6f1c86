package com.norvivel.schoolmanageralumntutor.services.response.academic

class WeighingResponse {
    var IdWeighing: String = ""

    var Description: String = ""

    var Code: String = ""

    var Active: Boolean?=null

    /**
     * Starts as an empty list rather than null, unlike Active.
     */
    var ListWeighingLine: List<WeighingLineResponse> = ArrayList()
}
