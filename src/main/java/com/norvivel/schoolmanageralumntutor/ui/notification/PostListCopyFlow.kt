/*
 * Wraps a flow of post lists and re-emits every list as a new copy, in the same order.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostAdapterModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PostListCopyFlow(
    private val upstream: Flow<List<PostAdapterModel>>
) : Flow<List<PostAdapterModel>> {
    override suspend fun collect(collector: FlowCollector<List<PostAdapterModel>>) {
        // ArrayList(value) gives each collector its own list object, separate from the upstream
        // instance.
        upstream.collect { value -> collector.emit(ArrayList(value)) }
    }
}
