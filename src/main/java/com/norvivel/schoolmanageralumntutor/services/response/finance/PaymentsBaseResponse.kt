/*
 * Gson envelope adding a Records payload of PaymentsResponse on top of OpenBaseResponse.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.OpenBaseResponse

class PaymentsBaseResponse : OpenBaseResponse(){
    @SerializedName("Records") var records : PaymentsResponse = PaymentsResponse()
}
