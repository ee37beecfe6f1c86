/*
 * Groups payment references under one title; listReference stays null when the JSON omits
 * ListReference, and isCollapse is matched by its own field name.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.paymentReference

import com.google.gson.annotations.SerializedName

data class PaymentReferenceGroupAdapterModel(
    @SerializedName("Id") var id:String="",
    @SerializedName("Title") var title:String="",
    @SerializedName("ListReference") var listReference:List<PaymentReferenceAdapterModel>?=null,
    var isCollapse:Boolean=false
)
