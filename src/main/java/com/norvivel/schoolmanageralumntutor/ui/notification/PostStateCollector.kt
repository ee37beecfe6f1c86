/*
 * Collects post-screen states by handing each state's post list to the fragment's adapter, with an
 * optional one-time scroll to the top.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.infraestructure.utils.scrollToTop

import kotlinx.coroutines.flow.FlowCollector

internal class PostStateCollector(private val fragment: PostNewsFragment) : FlowCollector<PostNewsFragment.State> {
    override suspend fun emit(value: PostNewsFragment.State) {
        fragment.adapter.submitList(value.post) {
            // Runs in the submitList commit callback, so the scroll happens after the new list is
            // applied, and clearing reset limits it to one scroll.
            if (fragment.reset) {
                fragment.binding.rvList.scrollToTop()
                fragment.reset = false
            }
        }
    }
}
