/*
 * Extends OpenBaseResponse with a Records payload that Gson fills from JSON; it stays an empty
 * AlumnCheckResponse when the key is absent.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.OpenBaseResponse

class CheckBaseResponse: OpenBaseResponse() {
    @SerializedName("Records") var records: AlumnCheckResponse = AlumnCheckResponse()
}
