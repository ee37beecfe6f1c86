package com.norvivel.schoolmanageralumntutor.infraestructure.configuration.service

class ServiceThirdparty {
    companion object {
        /**
         * Absolute URL already ending in "?", so query parameters are appended directly without
         * another "?".
         */
        const val TIME_API = "https://www.timeapi.io/api/Time/current/coordinate?"
    }
}
