/*
 * Publishes the post list remaining after deletions to the fragment's posts flow for its
 * collectors.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostAdapterModel

internal suspend fun PostNewsFragment.emitDeletedPosts(updatedPosts: List<PostAdapterModel>) {
    this.postsMutableFlow.emit(updatedPosts)
}
