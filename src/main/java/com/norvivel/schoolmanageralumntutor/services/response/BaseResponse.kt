/*
 * Extends OpenBaseResponse's paging fields with an untyped Records list.
 */
package com.norvivel.schoolmanageralumntutor.services.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class BaseResponse : OpenBaseResponse() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    @SerializedName("Records") lateinit var records: List<@Contextual Any?>
}
