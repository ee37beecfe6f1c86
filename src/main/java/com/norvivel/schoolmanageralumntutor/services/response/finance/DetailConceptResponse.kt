package com.norvivel.schoolmanageralumntutor.services.response.finance

class DetailConceptResponse {
    /**
     * Every section is nullable and starts null, so each needs checking before use.
     */
    var Dependecy: List<DependecyDetailResponse>?=null
    var Tax: TaxeDetailResponse?=null
    var Charge: ChargeDetailResponse?=null
    var Discount: DiscountDetailResponse?=null
    var SchoolarShip: SchoolarShipDetailResponse?=null
    var Order: OrderDetailResponse?=null

}
