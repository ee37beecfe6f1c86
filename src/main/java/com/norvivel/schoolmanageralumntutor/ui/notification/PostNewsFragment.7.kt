package com.norvivel.schoolmanageralumntutor.ui.notification

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListItemCheckAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostCommentAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostFileAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostMoodAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ModalCommentsSheet
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostFileAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostMoodAdapterModel
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.CreatePostCommentaryRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostCommentaryRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// The fragment's screen logic for sending and loading comments and moods, handling
// visible posts, reporting errors, loading stored references and formatting post times.
// Members used here and declared elsewhere in this class:
//   val postsMutableFlow: MutableStateFlow<List<PostAdapterModel>>
//   val adapter: PostAdapter
//   suspend fun setCountMood(data: List<PostAdapterModel>)
//   private fun findPostCommentary(postCommentaryRequest: FindPostCommentaryRequest)
class PostNewsFragment : Fragment(), PostAdapter.OnItemAppear, PostAdapter.OnItemClickListener,
    PostAdapter.OnItemClickLongListener, PostMoodAdapter.OnItemCLickListener,
    PostCommentAdapter.OnItemClickListener, PostFileAdapter.OnItemClickListener,
    NavigationActivity.OnFragmentsListeners, ModalCommentsSheet.BottomSheetCloseListener,
    ListItemCheckAdapter.OnItemCheck {

    /**variables para el post*/
    private lateinit var txtCommentary: EditText
    private lateinit var rvCommentary: RecyclerView
    private lateinit var rvMood: RecyclerView
    private lateinit var adapterCommentary: PostCommentAdapter
    private lateinit var adapterMood: PostMoodAdapter
    private lateinit var fabSendMessage: FloatingActionButton

    /**utilidades*/
    private lateinit var util: Utilities
    private var userId: String = ""
    private var referencesId: String = ""
    /**
     * Post ids whose mood counts were already requested. Ids are never removed, so each post is
     * requested at most once per fragment instance.
     */
    private val processedIds = HashSet<String>()
    /**
     * Read-only view of postsMutableFlow, created when the fragment is constructed; getPostInfo
     * reads its current value.
     */
    private val postsFlow: StateFlow<List<PostAdapterModel>> = postsMutableFlow.asStateFlow()

    //Crea comentario de post
    private fun createPostCommentary(request: CreatePostCommentaryRequest) {
        lifecycleScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    sendCreatePostCommentary(request)
                }

                // Parsed before the status check so both branches can read code, message and
                // description. A parse failure lands in the catch below.
                val createStatus =
                    util.gson.fromJson(data.result, MessageValidationResponse::class.java)

                if (data.status == HttpStatusCode.OK) {
                    // Only code "999" counts as success. The comment box is cleared and that
                    // post's comments are reloaded.
                    if (createStatus.code == "999") {
                        txtCommentary.text.clear()

                        val commentaryRequest = FindPostCommentaryRequest(
                            postId = request.postId
                        )
                        findPostCommentary(commentaryRequest)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            createStatus.code,
                            createStatus.message,
                            createStatus.description
                        )
                    }
                } else {
                    // An empty code means the body carried no app-level result, so the message
                    // comes from the HTTP status alone.
                    if (createStatus.code.isEmpty()) {
                        util.resolverMessage?.messageStatusCode(data.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            createStatus.code,
                            createStatus.message,
                            createStatus.description
                        )
                    }
                }
            } catch (ex: Exception) {
                // Any exception ends the coroutine silently with no message shown; the finally
                // block still runs.
                return@launch
            } finally {
                // Runs on success, error, exception and cancellation, so the send button is always
                // re-enabled.
                fabSendMessage.isEnabled = true
            }
        }
    }

    /**Clases prueba aqui*/
    private fun testFileData(): List<PostFileAdapterModel> {
        val testData = mutableListOf<PostFileAdapterModel>(
            PostFileAdapterModel().apply { file = "lemon.png" },
            PostFileAdapterModel().apply { file = "ZipDocumentos.png" },
            PostFileAdapterModel().apply { file = "Do umento bueno si.png" }
        )
        return testData
    }

    //inicializa el adapter y el recycler de comentarios
    private fun loadCommentaryAdapter() {
        adapterCommentary = PostCommentAdapter(this@PostNewsFragment)
        rvCommentary.layoutManager = LinearLayoutManager(context)
        rvCommentary.adapter = adapterCommentary
    }

    //inicializa el adapter y el recycler de moods
    private fun loadMoodAdapter(listAdapter: List<PostMoodAdapterModel>) {
        adapterMood = PostMoodAdapter(listAdapter, this@PostNewsFragment)
        rvMood.layoutManager = LinearLayoutManager(context)
        rvMood.adapter = adapterMood
    }

    // Obtener las vistas visibles en el recycler
    private fun processVisibleItemsIndividually(recyclerView: RecyclerView) {
        // Throws ClassCastException if the recycler uses any other layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        val currentList = adapter.currentList
        val newVisibleItems = mutableListOf<PostAdapterModel>()

        // With nothing visible, both positions are RecyclerView.NO_POSITION (-1), so the range is
        // -1..-1. getOrNull(-1) then returns null and nothing is added.
        for (position in firstVisible..lastVisible) {
            val item = currentList.getOrNull(position)
            item?.let {
                if (!processedIds.contains(it.idPost)) {
                    newVisibleItems.add(it)
                    // Marked as processed before setCountMood runs, so a failed or cancelled
                    // request is not retried for that post.
                    processedIds.add(it.idPost)
                }
            }
        }

        if (newVisibleItems.isNotEmpty()) {
            lifecycleScope.launch {
                // Tied to the fragment's lifecycle, so it is cancelled when the fragment is
                // destroyed.
                setCountMood(newVisibleItems)
            }
        }
    }

    private fun handleErrorResponse(data: BaseResponse, status: HttpStatusCode) {
        if (data.code.isEmpty()) {
            util.resolverMessage?.messageStatusCode(status)
        } else {
            // Unlike createPostCommentary, no description is passed here.
            util.resolverMessage?.messageStatusCodeSM(data.code, data.message)
        }
    }


    private fun referencesLoad() {
        try {
            // toString() on a null result gives the text "null", so a missing preference or null
            // preferences leaves "null" here rather than "".
            referencesId = util.preferences?.getPreference("SMUSERID").toString()
            userId = util.preferences?.getPreference("SMSOCIALUSERACCESSID").toString()
        } catch (ex: Exception) {
            return
        }
    }

    private fun getPostInfo(idPost: String): Triple<Int, Boolean, Int> {
        val currentPosts = postsFlow.value
        val post = currentPosts.find { it.idPost == idPost }

        return if (post != null) {
            Triple(post.commentaryCount, post.isMood, post.likeCount)
        } else {
            // An unknown id gives (0, false, 0), the same as a post with no comments, mood or
            // likes.
            Triple(0, false, 0)
        }
    }

    private fun formatTimeAgoPosts(timeAgo: String, number: Int): String {
        // Unknown units fall through to an untranslated English string, e.g. ("Year", 2) gives "2
        // Year ago". "A few seconds ago" ignores number.
        return when (timeAgo) {
            "Min" -> getString(R.string.minute_time, number)
            "Hour" -> getString(R.string.hour_time, number)
            "Day" -> getString(R.string.day_time, number)
            "Week" -> getString(R.string.week_time, number)
            "Month" -> getString(R.string.month_time, number)
            "A few seconds ago" -> {
                getString(R.string.seconds_ago)
            }

            else -> {
                "$number $timeAgo ago"
            }
        }


    }
}
