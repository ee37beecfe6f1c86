/*
 * Holds a store purchase: commission, subtotal and total as floats, the student and academic
 * setting ids, and the purchased article lines, each under its JSON key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName

class CreatePayStoreRequest {
    @SerializedName("ChargeComission") var chargeComission = 0f
    @SerializedName("SubTotalAmount") var subTotalAmount = 0f
    @SerializedName("TotalAmount") var totalAmount = 0f
    @SerializedName("AlumnId") var alumnId: String = ""
    @SerializedName("AcademicSettingId") var academicSettingId: String = ""
    @SerializedName("ListArticleAmount") var listArticleAmount: MutableList<CreateArticleAmount> = arrayListOf()
}
