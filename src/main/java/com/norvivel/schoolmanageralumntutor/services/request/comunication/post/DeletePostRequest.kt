/*
 * Names, by id, the post to delete, serialized under the key "Id".
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.google.gson.annotations.SerializedName

data class DeletePostRequest(
    @SerializedName("Id") var id: String = ""
)
