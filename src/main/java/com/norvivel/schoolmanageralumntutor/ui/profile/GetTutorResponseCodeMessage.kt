/*
 * Turns a tutor response's service code into a message through the resolver.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse

/**
 * The `!!` throws on a null response; a null resolver gives null.
 */
suspend fun UpdateProfileActivity.getTutorResponseCodeMessage(response: BaseResponse?): Any? = util.resolverMessage?.messageStatusCodeSM(response!!.code)
