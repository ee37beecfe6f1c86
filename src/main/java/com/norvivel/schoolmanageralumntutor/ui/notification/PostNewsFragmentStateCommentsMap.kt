package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostCommentAdapterModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Presents a flow of comment lists as a StateComments flow; each source value goes through
 * CommentsStateCollector.
 */
class PostNewsFragmentStateCommentsMap(private val sourceFlow: Flow<List<PostCommentAdapterModel>>) : Flow<PostNewsFragment.StateComments> {
    override suspend fun collect(collector: FlowCollector<PostNewsFragment.StateComments>) {
        sourceFlow.collect(CommentsStateCollector(collector))
    }
}
