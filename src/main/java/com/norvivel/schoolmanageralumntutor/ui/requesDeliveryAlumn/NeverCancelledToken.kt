/*
 * Play services cancellation token that always reports no cancellation, for APIs that require a
 * CancellationToken argument.
 */
package com.norvivel.schoolmanageralumntutor.ui.requesDeliveryAlumn

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

class NeverCancelledToken : CancellationToken() {
    /**
     * The listener is dropped and the token of a fresh, unused source is returned, so this token
     * never calls it.
     */
    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken =
        CancellationTokenSource().token

    override fun isCancellationRequested(): Boolean = false
}
