/*
 * Lists message ids for Gson as an IdMessage JSON array, empty by default.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication

import com.google.gson.annotations.SerializedName

data class ReadMessageRequest(
    @SerializedName("IdMessage") var idMessage: List<String> = mutableListOf()
)
