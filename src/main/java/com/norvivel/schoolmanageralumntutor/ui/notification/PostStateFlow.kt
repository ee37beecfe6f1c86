/*
 * Maps a flow of post lists into a flow of post screen State, one State for each upstream list.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostAdapterModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PostStateFlow(
    private val upstream: Flow<List<PostAdapterModel>>
) : Flow<PostNewsFragment.State> {
    override suspend fun collect(collector: FlowCollector<PostNewsFragment.State>) {
        // No filtering or copying happens here: each list goes straight into a new State.
        upstream.collect { value ->
            collector.emit(PostNewsFragment.State(value))
        }
    }
}
