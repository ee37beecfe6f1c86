package com.norvivel.schoolmanageralumntutor.services.response

import kotlinx.serialization.Serializable

@Serializable
class BaseResponse : OpenBaseResponse() {
    /**
     * Reading Records before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var Records: List<*>
}
