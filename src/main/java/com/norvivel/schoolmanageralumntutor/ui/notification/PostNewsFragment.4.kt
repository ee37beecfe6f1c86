package com.norvivel.schoolmanageralumntutor.ui.notification

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListItemCheckAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostCommentAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostFileAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostMoodAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toTitleCase
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ModalCommentsSheet
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostMoodAdapterModel
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostCountDetailRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostMoodRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.PostConfirmReadRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.SetMoodRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.communication.post.PostMoodResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostNewsFragment : Fragment(), PostAdapter.OnItemAppear, PostAdapter.OnItemClickListener,
    PostAdapter.OnItemClickLongListener,
    PostMoodAdapter.OnItemCLickListener, PostCommentAdapter.OnItemClickListener,
    PostFileAdapter.OnItemClickListener,
    NavigationActivity.OnFragmentsListeners, ModalCommentsSheet.BottomSheetCloseListener,
    ListItemCheckAdapter.OnItemCheck {
    lateinit var adapter: PostAdapter
    private lateinit var adapterMood: PostMoodAdapter
    private lateinit var lto: LottieAnimationView
    private lateinit var util: Utilities
    private var userId: String = ""
    private var paginationMood = Pagination()

    /**
     * Reading confirmation is best-effort: every failure path only logs and nothing is shown to
     * the user.
     */
    private fun setConfirmPost(moodRequest: PostConfirmReadRequest) {
        // lifecycleScope cancels this request when the fragment's lifecycle is destroyed, so no
        // callback runs after that.
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    fetchConfirmResponse(moodRequest)
                }

                // The body is parsed only on HTTP 200, so a non-200 response is logged by status
                // alone.
                if (response.status == HttpStatusCode.OK) {
                    val responseValidation = util.gson.fromJson(
                        response.result,
                        MessageValidationResponse::class.java
                    )
                    // Any code other than "999" counts as a logical failure even when HTTP
                    // succeeded.
                    if (responseValidation.code != "999") {
                        Log.e(
                            "POST_CONFIRM_TRACE",
                            "Confirmación respondió con error lógico: Code=${responseValidation.code}, Message=${responseValidation.message}"
                        )
                    }
                } else {
                    Log.e(
                        "POST_CONFIRM_TRACE",
                        "La confirmación de lectura falló: HTTP ${response.status}"
                    )
                }
            } catch (e: Exception) {
                Log.e("POST_CONFIRM_TRACE", "Excepción al confirmar lectura", e)
            }

        }
    }

    private fun setMood(moodRequest: SetMoodRequest) {
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO){
                    fetchMoodResponse(moodRequest)
                }
                // The body is parsed before the status check so that error responses can still
                // supply a server code; a body that fails to parse jumps to the catch and shows
                // nothing.
                val responseValidation = util.gson.fromJson(response.result, MessageValidationResponse::class.java)
                if(response.status == HttpStatusCode.OK){
                    if(responseValidation.code == "999"){
                        // On success the early return skips the counter refresh below.
                        return@launch
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            responseValidation.code,
                            responseValidation.message,
                            responseValidation.description
                        )
                    }
                } else {
                    // With no server code, the user sees the generic message for the HTTP status.
                    if(responseValidation.code.isEmpty()){
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            responseValidation.code,
                            responseValidation.message,
                            responseValidation.description
                        )
                    }
                }

                // Refresh the post's mood counters after a failed reaction
                findMoodDetailInPost(FindPostCountDetailRequest(moodRequest.postId, userId))
            } catch (e: Exception){
                // Errors are ignored silently
            }

        }
    }

    /**
     * Pages forward from paginationMood, so it must be reset before requesting a different post.
     */
    private fun findMoods(moodRequest: FindPostMoodRequest) {
        val list = mutableListOf("")
        moodRequest.pagination =
            PaginationRequest(
                offset = paginationMood.getNextPage,
                fetch = list,
            )
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    fetchMoodsResponse(moodRequest)
                }
                val responseValidation =
                    util.gson.fromJson(response.result, BaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    val listPost = ArrayList<PostMoodAdapterModel>()
                    if (responseValidation.code == "999") {
                        // The records are untyped after the first parse, so they go back through
                        // JSON to become typed PostMoodResponse objects.
                        val result = util.gson.toJson(responseValidation.records)
                        val listMersponse = util.gson.fromJson(
                            result,
                            Array<PostMoodResponse>::class.java
                        )

                        listMersponse.forEach {
                            listPost.add(
                                PostMoodAdapterModel(
                                    toTitleCase(it.user.name), it.user.avatar
                                )
                            )
                        }

                        // The first load and a repeated page replace the list, and only a new page
                        // is appended, so one page is never added twice.
                        if (paginationMood.firtsLoad) {
                            loadMoodAdapter(listPost)
                        } else {
                            if (paginationMood.current != responseValidation.currentPage) {
                                adapterMood.addAll(listPost)
                            } else {
                                loadMoodAdapter(listPost)
                            }
                        }

                        // The empty-state animation is only ever started here and never hidden, so
                        // it stays visible if items arrive later.
                        if (adapterMood.itemCount <= 0) {
                            lto.visibility = View.VISIBLE
                            lto.playAnimation()
                        }
                        // This is replaced only after the list is rendered, so the checks above
                        // still see the previous page state.
                        paginationMood = Pagination(
                            current = responseValidation.currentPage,
                            totalPages = responseValidation.totalPages,
                            firtsLoad = false
                        )
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            responseValidation.code,
                            responseValidation.message
                        )
                    }
                } else {
                    if (responseValidation.code.isEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            responseValidation.code,
                            responseValidation.message
                        )
                    }
                }

            } catch (e: Exception) {
                // Errors are ignored silently
            }
        }

    }

}
