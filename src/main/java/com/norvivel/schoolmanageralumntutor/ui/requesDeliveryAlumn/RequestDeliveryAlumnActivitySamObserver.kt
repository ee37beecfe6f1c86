/*
 * Adapts a Kotlin lambda to an androidx.lifecycle Observer by passing each onChanged value
 * straight to the lambda. Implementing FunctionAdapter exposes the wrapped lambda, so equality and
 * hashing follow that lambda rather than the adapter instance.
 */
package com.norvivel.schoolmanageralumntutor.ui.requesDeliveryAlumn

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RequestDeliveryAlumnActivitySamObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped lambda, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
