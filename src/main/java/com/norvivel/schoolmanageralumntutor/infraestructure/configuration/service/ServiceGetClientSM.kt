/*
 * Builds, through Const.host, a client-by-login-code address; the literal ends in an empty
 * LoginCode query value.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.configuration.service

import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.Const

class ServiceGetClientSM {
    companion object {
        val WS_INSTITUTE_CODE_GET =
            Const.host("https://clients.example/api/Smx/GetClientByCode?LoginCode=")
    }
}
