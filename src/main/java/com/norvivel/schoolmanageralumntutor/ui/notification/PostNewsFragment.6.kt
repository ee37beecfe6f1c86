package com.norvivel.schoolmanageralumntutor.ui.notification

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListItemCheckAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostCommentAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostFileAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostMoodAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.scrollToBottom
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toTitleCase
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ModalCommentsSheet
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostCommentAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.UserCommunicationAdapter
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.CreatePostCommentaryRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.DeletePostRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostCommentaryRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.communication.post.PostCommentaryResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Fragment that lists a post's comments, deletes them and creates new ones. It also receives
 * clicks from the post, mood, comment and file adapters.
 */
class PostNewsFragment : Fragment(), PostAdapter.OnItemAppear,
    PostAdapter.OnItemClickListener, PostAdapter.OnItemClickLongListener,
    PostMoodAdapter.OnItemCLickListener, PostCommentAdapter.OnItemClickListener,
    PostFileAdapter.OnItemClickListener,
    NavigationActivity.OnFragmentsListeners,
    ModalCommentsSheet.BottomSheetCloseListener, ListItemCheckAdapter.OnItemCheck {

    lateinit var adapter: PostAdapter
    private lateinit var rvCommentary: RecyclerView
    val postsCommentsMutableFlow = MutableStateFlow<List<PostCommentAdapterModel>>(emptyList())
    private val postsCommentsFlow: StateFlow<List<PostCommentAdapterModel>> = postsCommentsMutableFlow.asStateFlow()

    private lateinit var util: Utilities

    private lateinit var fabSendMessage: FloatingActionButton
    private var adapterModelCommentsList: List<PostCommentAdapterModel> = emptyList()

    private var userId = ""


    private var paginationCommentary = Pagination()

    private lateinit var lto : LottieAnimationView

    /**
     * Deletes one comment on the server, then drops it from the shown list.
     */
    private fun deleteCommentaryFromPost(idCommentary: String) {
        val model = DeletePostRequest(idCommentary)
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    requestDeletePost(model)
                }
                // The body is parsed before the status check because error responses also carry
                // code, message and description.
                val validationResponse = util.gson.fromJson(
                    response.result, MessageValidationResponse::class.java
                )
                // A comment is removed locally only when the status is OK and the body code is
                // "999". Any other result leaves the list unchanged and shows a message.
                if (response.status == HttpStatusCode.OK) {
                    if (validationResponse.code == "999") {
                        // The list is filtered from the flow's current value rather than reloaded,
                        // so only the comment with this id disappears.
                        val commentaries = postsCommentsFlow.value
                        val listWithoutPost =
                            commentaries.filter { post -> post.id != idCommentary }
                        lifecycleScope.launch {
                            refreshCommentaries(listWithoutPost)
                        }

                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            validationResponse.code,
                            validationResponse.message,
                            validationResponse.description
                        )
                    }
                } else {
                    // With no code in the body, the message comes from the HTTP status alone.
                    if (validationResponse.code.isEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            validationResponse.code,
                            validationResponse.message,
                            validationResponse.description
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Loads the comments of a post and shows an animation when there are none.
     */
    private fun findPostCommentary(postCommentaryRequest: FindPostCommentaryRequest) {
        val statusList = mutableListOf("")
        // The page number comes from paginationCommentary, which each successful load replaces.
        postCommentaryRequest.pagination = PaginationRequest(paginationCommentary.getNextPage,"10000",statusList)
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    requestFindPostCommentary(postCommentaryRequest)
                }
                val validationResponse = util.gson.fromJson(
                    response.result, BaseResponse::class.java
                )
                if (response.status == HttpStatusCode.OK) {
                    if (validationResponse.code == "999") {
                        var commentaryList = listOf<PostCommentAdapterModel>()
                        // BaseResponse carries the records without a fixed type, so they are
                        // turned back into JSON and parsed again as PostCommentaryResponse
                        // objects.
                        val gson = util.gson.toJson(validationResponse.records)
                        util.gson.fromJson(
                            gson,
                            Array<PostCommentaryResponse>::class.java
                        ).forEach { cRequest ->
                            val id = cRequest._id
                            val postId = cRequest.post
                            val user = cRequest.user
                            val userComm = UserCommunicationAdapter(
                                user._id, user.idUser, toTitleCase(user.name),
                                user.userType, user.avatar
                            )
                            val commentary = cRequest.commentary
                            val ago = formatTimeAgoPosts(
                                cRequest.ago, cRequest.time.toInt()
                            )
                            // A comment counts as mine only when its author's _id matches this
                            // fragment's userId.
                            val my = userId == cRequest.user._id
                            val model = PostCommentAdapterModel(
                                id, postId, commentary = commentary, userCommunicationAdapter = userComm,
                                publishedAgo = ago, mine = my
                            )
                            commentaryList = commentaryList.plus(model)
                        }
                        // Each load replaces the whole comment list rather than appending to it,
                        // and the flow emits the full new list.
                        adapterModelCommentsList = commentaryList
                        postsCommentsMutableFlow.value = adapterModelCommentsList
                        // The animation plays only while there are no comments and is paused while
                        // hidden.
                        if (adapterModelCommentsList.isEmpty()) {
                            lto.visibility = View.VISIBLE
                            lto.playAnimation()
                        } else {
                            lto.visibility = View.GONE
                            lto.pauseAnimation()
                        }
                        // The current and total pages from this response set the page for the next
                        // request.
                        paginationCommentary = Pagination(validationResponse.currentPage, totalPage = validationResponse.totalPages)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            validationResponse.code,
                            validationResponse.message
                        )
                    }
                } else {
                    if (validationResponse.code.isEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            validationResponse.code,
                            validationResponse.message
                        )
                    }
                }
            } catch (e: Exception) {
                Log.d("tag error", "$e")
            }finally {
                // This runs whether or not the load worked, so the list is always scrolled to its
                // last item after a request.
                scrollToBottom(rvCommentary)
            }
        }
    }

    private fun validateAndCreateCommentary(postCommentaryRequest: CreatePostCommentaryRequest) {
        // userId is set before the check, so a request without a user is rejected here.
        postCommentaryRequest.userId = userId
        // Text that is empty or only whitespace fails the check for the comment, the post id and
        // the user id alike.
        if (postCommentaryRequest.commentary.trim().isNotEmpty() && postCommentaryRequest.postId.trim().isNotEmpty()
            && postCommentaryRequest.userId.trim().isNotEmpty()
        ) {
            createPostCommentary(postCommentaryRequest)
        } else {
            // A rejected comment re-enables the send button so it can be sent again.
            fabSendMessage.isEnabled = true
        }
    }

}
