package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.norvivel.schoolmanageralumntutor.services.response.OpenBaseResponse

class CouponValidationBaseResponse: OpenBaseResponse() {
    /**
     * Starts as an empty ValidateCouponResponse rather than null.
     */
    var Records: ValidateCouponResponse= ValidateCouponResponse()
}
