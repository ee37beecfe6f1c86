/*
 * Wraps a flow of comment lists and re-emits every list as a fresh copy, in the same order.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostCommentAdapterModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PostCommentListCopyFlow(
    private val upstream: Flow<List<PostCommentAdapterModel>>
) : Flow<List<PostCommentAdapterModel>> {
    override suspend fun collect(collector: FlowCollector<List<PostCommentAdapterModel>>) {
        // ArrayList(value) copies the list, so a later change to the upstream list does not reach
        // an already emitted copy.
        upstream.collect { value -> collector.emit(ArrayList(value)) }
    }
}
