/*
 * Holds one AlumnId string, empty by default, in the same shape as the check-in request.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName

class CheckOutRequest(
    @SerializedName("AlumnId") var alumnId: String = ""
)
