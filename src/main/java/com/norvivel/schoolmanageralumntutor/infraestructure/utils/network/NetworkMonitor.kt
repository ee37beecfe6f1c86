package com.norvivel.schoolmanageralumntutor.infraestructure.utils.network

import android.content.Context

/**
 * Held lazily by Utilities with the application context. No caller reads from it yet; the
 * connectivity checks the screens use are Utilities.isOnline and checkRealInternetConnectivity.
 */
class NetworkMonitor(val context: Context?)
