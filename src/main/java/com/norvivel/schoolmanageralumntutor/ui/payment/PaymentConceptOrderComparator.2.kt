package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel

class PaymentConceptOrderComparator :
    Comparator<PaymentConceptAdapterModel> {
    override fun compare(
        o1: PaymentConceptAdapterModel,
        o2: PaymentConceptAdapterModel
    ): Int {
        // Orders ascending by orderPosition; a null position sorts first and equal positions
        // compare as 0.
        return compareValues(o1.orderPosition, o2.orderPosition)
    }
}
