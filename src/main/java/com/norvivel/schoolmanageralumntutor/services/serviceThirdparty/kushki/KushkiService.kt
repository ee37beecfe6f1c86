/*
 * Holds a Utilities instance built from the given context; no methods are declared.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceThirdparty.kushki

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities

class KushkiService (val context:Context) {
    private val util : Utilities = Utilities(context)

}
