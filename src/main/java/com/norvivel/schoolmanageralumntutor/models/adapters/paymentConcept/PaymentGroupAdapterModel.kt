/*
 * Models a payment group with a title, its concepts, nested groups of the same type and a ticket
 * history. IVA, commission, service charge and total are each kept twice, as a Float and as a
 * String amount. Gson maps the annotated properties from the JSON keys given, while the
 * unannotated booleans start false. The group also keeps a ListItemConceptAdapter reference beside
 * its concept list.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter

/**
 * All properties have defaults; the three lists and the adapter start null, so callers must
 * null-check them, and listGroup lets groups nest to any depth.
 */
data class PaymentGroupAdapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("Title") var title: String = "",

    @SerializedName("IsCouponVisivility") var isCouponVisivility: Boolean = false,
    var isCouponValid: Boolean = false,

    var isDetailVisibility: Boolean = false,
    @SerializedName("ListConcept") var listConcept: MutableList<PaymentConceptAdapterModel>? = null,
    @SerializedName("ListGroup") var listGroup: MutableList<PaymentGroupAdapterModel>? = null,

    var isSubGroup: Boolean = false,
    @SerializedName("ListConceptAdapter") var listConceptAdapter: ListItemConceptAdapter? = null,

    @SerializedName("IVA") var iva: Float = 0f,                    @SerializedName("IVAAmount") var ivaAmount: String = "",
    @SerializedName("Commission") var commission: Float = 0f,             @SerializedName("CommissionAmount") var commissionAmount: String = "",
    @SerializedName("CharceService") var charceService: Float = 0f,          @SerializedName("CharceServiceAmount") var charceServiceAmount: String = "",

    @SerializedName("Total") var total: Float = 0f,                  @SerializedName("TotalAmount") var totalAmount: String = "",

    var isCollapse: Boolean = false,        @SerializedName("ListTicket") var listTicket: MutableList<PaymentConceptHistoryAdapterModel>? = null,

    var showBtnStore: Boolean = false,
    @SerializedName("IsForeign") var isForeign: Boolean = false,

)
