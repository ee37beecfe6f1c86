/*
 * Turns a collector of comment screen state into one that accepts plain comment lists, so a
 * comment list flow can feed the screen directly.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostCommentAdapterModel

import kotlinx.coroutines.flow.FlowCollector

internal class CommentsStateCollector(
    private val collector: FlowCollector<PostNewsFragment.StateComments>
) : FlowCollector<List<PostCommentAdapterModel>> {
    override suspend fun emit(value: List<PostCommentAdapterModel>) {
        // Each list is wrapped in a new StateComments and forwarded at once, keeping upstream
        // order.
        collector.emit(PostNewsFragment.StateComments(value))
    }
}
