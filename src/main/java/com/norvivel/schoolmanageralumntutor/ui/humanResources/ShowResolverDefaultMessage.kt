/*
 * Shows the resolver's default message and does nothing when resolverMessage is null.
 */
package com.norvivel.schoolmanageralumntutor.ui.humanResources

suspend fun UploadPersonalDocumentsActivity.showResolverDefaultMessage() {
    util.resolverMessage?.messageStatusCodeSM()
}
