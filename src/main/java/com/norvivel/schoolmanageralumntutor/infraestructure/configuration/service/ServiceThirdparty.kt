/*
 * Holds a time lookup address passed through Const.host; its literal ends with "?", so query
 * parameters follow it.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.configuration.service

import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.Const

class ServiceThirdparty {
    companion object {
        val TIME_API = Const.host("https://www.timeapi.io/api/Time/current/coordinate?")
    }
}
