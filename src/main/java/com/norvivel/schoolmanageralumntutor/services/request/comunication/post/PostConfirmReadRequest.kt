/*
 * Wraps the ids to confirm as read under the JSON key ListId.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.google.gson.annotations.SerializedName

data class PostConfirmReadRequest (
    @SerializedName("ListId") var listId: List<String> = arrayListOf()
)
