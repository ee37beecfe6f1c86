/*
 * Callback interface with two no-argument reload hooks for implementers to override.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

interface BottomSheetListener {
    fun rechargeData()
    fun rechargeAdditional()
}
