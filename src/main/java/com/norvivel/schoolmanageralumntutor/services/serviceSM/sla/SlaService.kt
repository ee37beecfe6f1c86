/*
 * Builds a KtorClient and a Utilities from the given Context at construction; the class declares
 * no methods.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.sla

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient

class SlaService(val context: Context) {

    private var ktorClient = KtorClient(context)
    private var util = Utilities(context)


}
