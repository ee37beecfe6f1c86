/*
 * Gson-mapped shopping cart for one student, holding currency name and value, a date, time zone,
 * payment plan id, OpenPay entries, a coupon result and the concept list, with every property
 * mutable and given a default.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

class ShopCartResponse(
        @SerializedName("IdAlumn") var idAlumn: String = "",
        @SerializedName("Name") var name: String = "",
        @SerializedName("Divisa") var divisa: String = "",
        @SerializedName("DivisaValue") var divisaValue: Float = 0f,
        @SerializedName("Date") var date: Date? = null,
        @SerializedName("OpenPay") var openPay: List<OpenPayResponse> = ArrayList(),
        var applyCoupon: Boolean = false,
        @SerializedName("PaymendPlanId") var paymendPlanId: String = "",
        @SerializedName("TimeZone") var timeZone: String = "",
        @SerializedName("Coupon") var coupon: ValidateCouponResponse = ValidateCouponResponse(),
        @SerializedName("Concepts") var concepts: List<ConceptDetailResponse> = ArrayList()
)
