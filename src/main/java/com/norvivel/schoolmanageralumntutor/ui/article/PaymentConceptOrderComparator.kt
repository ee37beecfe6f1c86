/*
 * Sorts payment concepts in ascending orderPosition.
 */
package com.norvivel.schoolmanageralumntutor.ui.article

import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel

class PaymentConceptOrderComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
       // Both items are cast, so any T that is not a PaymentConceptAdapterModel throws
       // ClassCastException.
       return compareValues(
            (o1 as PaymentConceptAdapterModel).orderPosition, (o2 as PaymentConceptAdapterModel).orderPosition)
    }
}
