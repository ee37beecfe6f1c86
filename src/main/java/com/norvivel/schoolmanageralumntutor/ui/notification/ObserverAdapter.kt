/*
 * Wraps a plain function as a lifecycle Observer and forwards each changed value to it. Equality
 * and hashing use the wrapped function, so two adapters around one function instance count as the
 * same observer.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Another observer is equal only if it also exposes a function delegate and that delegate
     * equals this one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
