/*
 * Sorts payment concept models by ascending orderPosition, using compareValues, which places a
 * null before any non-null value.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import java.util.Comparator
import kotlin.comparisons.compareValues

class OrderPaymentConceptComparator: Comparator<PaymentConceptAdapterModel> {
    override fun compare(order1: PaymentConceptAdapterModel, order2: PaymentConceptAdapterModel): Int = compareValues(order1.orderPosition, order2.orderPosition)
}
