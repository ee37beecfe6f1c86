package com.norvivel.schoolmanageralumntutor.ui.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListItemCheckAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostCommentAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostFileAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostMoodAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ModalCommentsSheet
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.DeletePostRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostCountDetailRequest
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PostNewsFragment : Fragment(), PostAdapter.OnItemAppear, PostAdapter.OnItemClickListener,
    PostAdapter.OnItemClickLongListener, PostMoodAdapter.OnItemCLickListener,
    PostCommentAdapter.OnItemClickListener, PostFileAdapter.OnItemClickListener,
    NavigationActivity.OnFragmentsListeners, ModalCommentsSheet.BottomSheetCloseListener,
    ListItemCheckAdapter.OnItemCheck {

    lateinit var servicesWS: ServicesWS
    private lateinit var util: Utilities
    private var adapterModelList: List<PostAdapterModel> = emptyList()
    private val postsMutableFlow = MutableStateFlow(adapterModelList)
    private val postsFlow: StateFlow<List<PostAdapterModel>> = postsMutableFlow.asStateFlow()

    // Refreshes the like/comment counters of one post; on failure the last known list is re-emitted.
    private suspend fun findMoodDetailInPost(requestFind: FindPostCountDetailRequest,) {
        try {
            val response = withContext(Dispatchers.IO) {
                servicesWS.postServiceCommunication().findCountDetail(requestFind)
            }
            // The body is parsed before the status is checked, so a body that does not parse lands
            // in the catch below even when the status is OK.
            val responseValidation = util.gson.fromJson(response.result, MessageValidationResponse::class.java)
            if (response.status == HttpStatusCode.OK) {
                if (responseValidation.code == "999") {
                    // The response id names the user who liked the post, so isLiker is true only
                    // when it matches the requesting user.
                    val isLiker = responseValidation.id == requestFind.userId
                    // The counts arrive as text in name and message; "12" becomes 12, while blank
                    // or non-numeric text becomes 0.
                    val countLikes = responseValidation.name.toIntOrNull() ?: 0
                    val countComments = responseValidation.message.toIntOrNull() ?: 0
                    // Only the post whose id matches is replaced by a copy; every other post keeps
                    // its instance. If no id matches, the new list equals the current one and the
                    // StateFlow skips the emission.
                    val changedPosts = postsFlow.value.map { post ->
                        if (post.idPost == requestFind.postId) {
                            post.copy(
                                userIsLike = isLiker,
                                countLike = countLikes,
                                countComment = countComments
                            )
                        } else {
                            post
                        }
                    }
                    postsMutableFlow.emit(changedPosts)
                }
            }
        }catch (e: Exception){
            // Any failure, including parsing, re-emits adapterModelList so collectors still
            // receive a list.
            postsMutableFlow.emit(adapterModelList)
        }
    }

    private fun deletePost(idPost: String){
        val requestDelete = DeletePostRequest(idPost)
        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    servicesWS.postServiceCommunication().deletePost(requestDelete)
                }
                val resultValidation =
                    util.gson.fromJson(result.result, MessageValidationResponse::class.java)
                if (result.status == HttpStatusCode.OK) {
                    if (resultValidation.code == "999") {
                        // Drops only the deleted id; an id not in the list leaves it unchanged.
                        postsFlow.value.filter { post -> post.idPost != idPost }.also {
                            lifecycleScope.launch {
                                updatePostsList(it)
                            }
                        }
                    }else{
                        util.resolverMessage?.messageStatusCodeSM(resultValidation.code,resultValidation.message,resultValidation.description)
                    }
                } else {
                    // Without a server code, the message falls back to one built from the HTTP
                    // status alone.
                    if (resultValidation.code.isEmpty()){
                        util.resolverMessage?.messageStatusCode(result.status)
                    }else{
                        util.resolverMessage?.messageStatusCodeSM(resultValidation.code, resultValidation.message, resultValidation.description)
                    }
                }
            } catch (_: Exception) {
            }
        }
    }
}
