package com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept

import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter

/**
 * Groups nest through ListGroup. Each Float sits beside a String amount that nothing keeps in
 * sync, so update both. copy() is shallow: the lists and ListConceptAdapter stay shared. Lists
 * default to null, not empty.
 */
data class PaymentGroupAdapterModel(
    var Id: String = "",
    var Title: String = "",

    var IsCouponVisivility: Boolean = false,
    var isCouponValid: Boolean = false,

    var isDetailVisibility: Boolean = false,
    var ListConcept: MutableList<PaymentConceptAdapterModel>? = null,
    var ListGroup: MutableList<PaymentGroupAdapterModel>? = null,

    var isSubGroup: Boolean = false,
    var ListConceptAdapter: ListItemConceptAdapter? = null,

    var IVA: Float = 0f,                    var IVAAmount: String = "",
    var Commission: Float = 0f,             var CommissionAmount: String = "",
    var CharceService: Float = 0f,          var CharceServiceAmount: String = "",

    var Total: Float = 0f,                  var TotalAmount: String = "",

    var isCollapse: Boolean = false,        var ListTicket: MutableList<PaymentConceptHistoryAdapterModel>? = null,

    var showBtnStore: Boolean = false,
    var IsForeign: Boolean = false,

)
