/*
 * Groups the optional breakdown of a concept: its dependencies, tax, charge, discount, scholarship
 * and order. Each part starts as null and stays null when the JSON omits it, so readers must check
 * each one.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class DetailConceptResponse {
    @SerializedName("Dependecy") var dependecy: List<DependecyDetailResponse>?=null
    @SerializedName("Tax") var tax: TaxeDetailResponse?=null
    @SerializedName("Charge") var charge: ChargeDetailResponse?=null
    @SerializedName("Discount") var discount: DiscountDetailResponse?=null
    @SerializedName("SchoolarShip") var schoolarShip: SchoolarShipDetailResponse?=null
    @SerializedName("Order") var order: OrderDetailResponse?=null

}
