/*
 * Declares a single back-press callback that returns a Boolean.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
