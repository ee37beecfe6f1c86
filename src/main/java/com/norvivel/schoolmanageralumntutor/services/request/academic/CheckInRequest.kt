/*
 * Holds one AlumnId string for a request body, and it is empty unless set.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName

class CheckInRequest(
    @SerializedName("AlumnId") var alumnId: String = ""
)
