/*
 * Wraps a coupon validation reply: the shared OpenBaseResponse fields plus Records, which starts
 * as an empty ValidateCouponResponse.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.OpenBaseResponse

class CouponValidationBaseResponse: OpenBaseResponse() {
    @SerializedName("Records") var records: ValidateCouponResponse= ValidateCouponResponse()
}
