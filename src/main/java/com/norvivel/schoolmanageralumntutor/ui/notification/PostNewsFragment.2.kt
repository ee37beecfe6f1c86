package com.norvivel.schoolmanageralumntutor.ui.notification

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListItemCheckAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostCommentAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostFileAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostMoodAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toTitleCase
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ModalCommentsSheet
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostConfigAdapter
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostFileAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostMediaAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.UserCommunicationAdapter
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostCountDetailRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.PostConfirmReadRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.communication.post.PostSendResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Members used here that are declared elsewhere in the class:
//   private var adapterModelList: List<PostAdapterModel>
//   val binding: PostNewsFragmentBinding
//   private fun setConfirmPost(moodRequest: PostConfirmReadRequest)
//   private suspend fun findMoodDetailInPost(request: FindPostCountDetailRequest)
//   private fun processVisibleItemsIndividually(recyclerView: RecyclerView)
//   private fun getPostInfo(postId: String): Triple<Int, Boolean, Int>
//   private fun formatTimeAgoPosts(ago: String, time: Int): String
class PostNewsFragment : Fragment(), PostAdapter.OnItemAppear, PostAdapter.OnItemClickListener,
    PostAdapter.OnItemClickLongListener, PostMoodAdapter.OnItemCLickListener, PostCommentAdapter.OnItemClickListener,
    PostFileAdapter.OnItemClickListener, NavigationActivity.OnFragmentsListeners,
    ModalCommentsSheet.BottomSheetCloseListener, ListItemCheckAdapter.OnItemCheck{


    private var loading = false

    private var pagination = Pagination()

    private lateinit var util: Utilities

    lateinit var adapter: PostAdapter
    private lateinit var listPostReadConfirmId: MutableList<String>
    private var userId = ""
    val postsMutableFlow = MutableStateFlow(adapterModelList)

    private fun handlePostData(data: BaseResponse){

        // Only code "999" is handled as success; any other code is passed with its message to
        // resolverMessage and the list is left unchanged.
        if(data.code == "999"){
            val postAdapterList = arrayListOf<PostAdapterModel>()
            // The untyped records are serialized back to JSON and parsed again so Gson can map
            // them onto PostSendResponse objects.
            val post =
                util.gson.fromJson(util.gson.toJson(data.records), Array<PostSendResponse>::class.java)
            val isPremium = util.preferences?.getBooleanPreference("ISPREMIUM")
            val urlLogo = util.preferences?.getPreference("URL_LOGO")
            val smInstitutionName = util.preferences?.getPreference("SMINSTITUTIONNAME")
            // Cleared per response, so the read confirmation sent below covers only the posts of
            // this page.
            listPostReadConfirmId.clear()
            post.forEach {
                // Hidden posts and posts with an empty id are skipped: they are neither shown nor
                // confirmed as read.
                if(!it.post.config.hide) {
                    if(it.post._id.isNotEmpty()) {
                        // The confirmation uses the outer send record's _id, while the list item
                        // is keyed by the inner post._id.
                        listPostReadConfirmId.add(it._id)
                        val (countMood, currentMood, comments) = getPostInfo(it.post._id)
                        val mediaList = arrayListOf<PostMediaAdapterModel>()
                        it.post.media.forEach {file ->
                            mediaList.add(
                                PostMediaAdapterModel(
                                    id = file._id, urlFile = file.url, mimeType = file.mimeType
                                )
                            )
                        }
                        val attachList = arrayListOf<PostMediaAdapterModel>()
                        it.post.attach.forEach {attach ->
                            attachList.add(
                                PostMediaAdapterModel(
                                    id = attach._id, urlFile = attach.url, mimeType = attach.mimeType
                                )
                            )
                        }

                        // Newlines become <br /> tags, so the line breaks survive as HTML markup
                        // instead of raw newlines.
                        val message = it.post.post.replace("\n", "<br />")
                        val postAdapter = PostAdapterModel(
                            idPost = it.post._id, idUser = UserCommunicationAdapter(
                                it.post.user._id,
                                it.post.user.idUser,
                                it.post.user.name.toTitleCase(),
                                it.post.user.userType,
                                avatar = it.post.user.avatar
                            ), dateTextFormat = formatTimeAgoPosts(
                                it.ago, it.time.toInt())
                            , message = message, media = mediaList, attach = attachList
                            , addMedia = it.post.addMedia, countMood = countMood
                            , currentMood = currentMood, comments = comments
                            , isPostAdmin = userId == it.post.user._id, isPremium = isPremium
                            , urlLogo = urlLogo.toString(), smInstitutionName = smInstitutionName.toString(),
                            config = PostConfigAdapter(comment = it.post.config.comment)
                        )
                        postAdapterList.add(postAdapter) //ADD TO LIST
                    }
                }
            }
            // The first load replaces the whole list. Later pages are appended only when their
            // page number differs from the last one applied, so a repeated response for the same
            // page is not added twice.
            if(pagination.firtsLoad){
                postsMutableFlow.value = postAdapterList
            }else{
                if(pagination.current != data.currentPage) {
                    // The current list is copied before the coroutine starts, so the append is
                    // based on the list as it was when this response arrived.
                    val currentList = postsMutableFlow.value.toList()
                    lifecycleScope.launch{
                        postsMutableFlow.emit(currentList+postAdapterList)
                    }
                }
            }
            // From here on, responses are treated as further pages to append, not as a first load.
            pagination = Pagination(
                current = data.currentPage
                , totalPages = data.totalPages
                , firtsLoad = false
            )
            // Runs after the list update so the items now on screen can be processed.
            processVisibleItemsIndividually(binding.rvList)
            // Clears the in-flight flag so the next page can be requested.
            loading = false
            binding.swipeRefresh.isRefreshing = false
            /** confirm readed message**/
            val request = PostConfirmReadRequest()
            request.setListId(listPostReadConfirmId)
            setConfirmPost(request)
            /** end confirm readed message**/
        }else{
            util.resolverMessage?.messageStatusCodeSM(data.code, data.message)
        }

    }

    /**
     * Holds the ids whose mood detail has already been requested. Ids are only ever added, so each
     * post is fetched once even if it scrolls into view many times.
     */
    private val processedIds = HashSet<String>()

    /**
     * Starts one request per post so they run in parallel. awaitAll resumes once all of them
     * finish and rethrows the first failure.
     */
    private suspend fun setCountMood(data: List<PostAdapterModel>){
        val listDeferredMoods: MutableList<Deferred<Any>> = mutableListOf()

        data.forEach { post->
            listDeferredMoods.add(lifecycleScope.async{
                findMoodDetailInPost(
                    FindPostCountDetailRequest(
                        post.idPost, userId
                    )
                )
            })

        }
        listDeferredMoods.awaitAll()
    }


    /**
     * Called each time an item appears. Only ids not seen before lead to a request.
     */
    override fun  loadAdditionalData(data:PostAdapterModel){
        val listRefresh = arrayListOf<PostAdapterModel>()
        if(!processedIds.contains(data.idPost)) {
            listRefresh.add(data)
            processedIds.add(data.idPost)
        }

        if(listRefresh.isNotEmpty()){
            lifecycleScope.launch{
                 setCountMood(listRefresh)
            }
        }
    }

    override fun onItemAttachClick(position: Int, data: PostAdapterModel) {
        // The parent is null because the dialog becomes the view's container through
        // setContentView.
        val dialogLayout = layoutInflater.inflate(R.layout.post_file_bottom_sheet_layout, null)
        val dialog = BottomSheetDialog(binding.root.context, R.style.Theme_Material3_Light_BottomSheetDialog)

        val rvList =
            dialogLayout.findViewById<RecyclerView>(R.id.rvList)

        val listItems = arrayListOf<PostFileAdapterModel>()

        data.attach.forEach {
            // Every attachment gets the same fixed label, "Adjunto", not a file name.
            listItems.add(
                PostFileAdapterModel(
                    id = it.id, name = "Adjunto", uri = it.url
                )
            )
        }

        rvList.apply {
            layoutManager = LinearLayoutManager(this@PostNewsFragment.context)
            adapter = PostFileAdapter(
                list = listItems
                , listener = this@PostNewsFragment
            )
            addItemDecoration(
                DividerItemDecoration(
                    context, DividerItemDecoration.VERTICAL
                )
            )
        }
        dialog.apply {
            setContentView(dialogLayout)
            // A transparent window background lets the layout's own background show instead of the
            // default dialog background.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

}
