package com.norvivel.schoolmanageralumntutor.infraestructure.configuration.service

class ServiceGetClientSM {
    companion object {
        /**
         * Absolute URL ending in "LoginCode=", so the code is appended as the query value.
         */
        const val WS_INSTITUTE_CODE_GET =
            "https://clients.example/api/Smx/GetClientByCode?LoginCode="
    }
}
