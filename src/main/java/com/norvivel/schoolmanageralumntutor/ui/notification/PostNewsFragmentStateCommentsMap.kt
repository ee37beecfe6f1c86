package com.norvivel.schoolmanageralumntutor.ui.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Presents a nullable StateComments flow as a non-nullable one; each source value goes through
 * PostNewsFragmentStateCommentsMapCollector.
 */
class PostNewsFragmentStateCommentsMap(private val sourceFlow: Flow<PostNewsFragment.StateComments?>) : Flow<PostNewsFragment.StateComments> {
    override suspend fun collect(collector: FlowCollector<PostNewsFragment.StateComments>) {
        sourceFlow.collect(PostNewsFragmentStateCommentsMapCollector(collector))
    }
}
