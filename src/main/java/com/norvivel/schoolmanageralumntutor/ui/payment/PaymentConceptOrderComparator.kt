package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel

// Orders payment concepts by ascending order position.
class PaymentConceptOrderComparator<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        // Throws ClassCastException for any element that is not a PaymentConceptAdapterModel,
        // whatever T is. Orders ascending by orderPosition; a null position sorts first and equal
        // positions compare as 0.
        val left = first as PaymentConceptAdapterModel
        val right = second as PaymentConceptAdapterModel

        return compareValues(left.orderPosition, right.orderPosition)
    }
}
