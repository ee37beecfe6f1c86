package com.norvivel.schoolmanageralumntutor.services.request.comunication

/**
 * Holds several message ids, so one request can cover many messages.
 */
data class ReadMessageRequest(
    var IdMessage: List<String> = mutableListOf()
)
