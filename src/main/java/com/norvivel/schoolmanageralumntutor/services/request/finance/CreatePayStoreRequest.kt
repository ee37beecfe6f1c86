package com.norvivel.schoolmanageralumntutor.services.request.finance

/**
 * Amounts, including ChargeComission, start at 0f until the caller sets them.
 */
class CreatePayStoreRequest {
    var ChargeComission = 0f
    var SubTotalAmount = 0f
    var TotalAmount = 0f
    var AlumnId: String = ""
    var AcademicSettingId: String = ""
    var ListArticleAmount: MutableList<CreateArticleAmount> = arrayListOf()
}
