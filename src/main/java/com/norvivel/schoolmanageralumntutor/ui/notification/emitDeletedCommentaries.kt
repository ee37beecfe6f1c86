/*
 * Pushes the comment list remaining after deletions into the fragment's comments flow, so that
 * flow's collectors receive it.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostCommentAdapterModel

internal suspend fun PostNewsFragment.emitDeletedCommentaries(updatedComments: List<PostCommentAdapterModel>) {
    this.postsCommentsMutableFlow.emit(updatedComments)
}
