/*
 * Shows a paged feed of posts from the communication web service and lets the user react, see who
 * reacted, open a post's comments, share, delete, download attachments and filter by category.
 * Startup is a chain: initUI loads the post categories, then the received categories, then waits
 * for the parent NotificationFragment's syncedUserId before requesting the first page. The
 * displayed posts live only in postsMutableFlow; every change, whether an appended page, a toggled
 * reaction, refreshed counters or a deletion, replaces that list, and the collector submits it to
 * PostAdapter. Per-post counters are fetched once per id, tracked in processedIds, as rows become
 * visible.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListItemCheckAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostCommentAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostFileAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostMoodAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PostNewsFragmentBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ModalCommentsSheet
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostCommentAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindSendPostRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.communication.categoryPost.CategoryResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toTitleCase
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostConfigAdapter
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostFileAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostMediaAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.UserCommunicationAdapter
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostCountDetailRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.PostConfirmReadRequest
import com.norvivel.schoolmanageralumntutor.services.response.communication.post.PostSendResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostMoodRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.SetMoodRequest
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostMoodAdapterModel
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.communication.post.PostMoodResponse
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.DeletePostRequest
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.scrollToBottom
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.CreatePostCommentaryRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostCommentaryRequest
import com.norvivel.schoolmanageralumntutor.services.response.communication.post.PostCommentaryResponse
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.scrollToTop
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import com.norvivel.schoolmanageralumntutor.services.request.comunication.categoryPost.FindCategoryPostRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.categoryPost.FindCategoryReceiveRequest
import android.app.DownloadManager
import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.SupertToastUtil

/**
 * Acts as the listener for every adapter and sheet it creates, so PostAdapter, PostMoodAdapter,
 * PostCommentAdapter, PostFileAdapter, ListItemCheckAdapter and ModalCommentsSheet all call back
 * into this instance. Network calls run in lifecycleScope with the request on Dispatchers.IO, and
 * their results are handled back on the main dispatcher, where views and flows are touched.
 */
class PostNewsFragment : Fragment(), PostAdapter.OnItemAppear, PostAdapter.OnItemClickListener,
    PostAdapter.OnItemClickLongListener, PostMoodAdapter.OnItemCLickListener,
    PostCommentAdapter.OnItemClickListener, PostFileAdapter.OnItemClickListener,
    NavigationActivity.OnFragmentsListeners,
    ModalCommentsSheet.BottomSheetCloseListener,
    ListItemCheckAdapter.OnItemCheck {

    /**
     * Holds the view binding created in onCreateView; binding dereferences it with !!, so any
     * binding access while it is null throws NullPointerException.
     */
    private var _binding: PostNewsFragmentBinding? = null
    /**
     * Set to true by reset() and never set back to false in this class; being internal, it can be
     * read from elsewhere in the module.
     */
    internal var reset = false
    /**
     * Guards scroll paging: loadPosts sets it before the request, and findPosts or handlePostData
     * clear it when the call ends, so the scroll listener does not start a second page while one
     * is in flight.
     */
    private var loading = false
    /**
     * Filled by referencesLoad from the SMSOCIALUSERACCESSID preference. It is compared with a
     * post's or comment's author _id to enable the options menu, sent with reaction and counter
     * requests, and matched against the id returned by the counter call to decide whether the user
     * has reacted.
     */
    internal var userId: String = ""
    /**
     * Filled by referencesLoad from the SMUSERID preference and sent as idReference in every post
     * search; it stays empty until referencesLoad first runs.
     */
    internal var referencesId: String = ""
    /**
     * Paging state of the post feed. handlePostData replaces it after each successful page with
     * the returned currentPage and totalPages and firtsLoad false; reset and
     * firstLoadToPostAdapter start over with a fresh Pagination, so the next request asks for
     * getNextPage of that fresh object.
     */
    private var pagination = Pagination()
    private lateinit var util : Utilities
    lateinit var servicesWS: ServicesWS
    private var adapterModelList: List<PostAdapterModel> = emptyList()
    /**
     * Ids of posts whose counters have already been requested. loadAdditionalData and
     * processVisibleItemsIndividually add an id before requesting, so each post gets one counter
     * request until reset() replaces the set.
     */
    private var processedIds: HashSet<String> = hashSetOf()
    /**
     * The only store of the displayed posts. Its lists are read-only, so page appends, reaction
     * toggles, counter refreshes and deletions each build a new list and assign or emit it;
     * StateFlow passes only the newest value to the collector.
     */
    val postsMutableFlow: MutableStateFlow<List<PostAdapterModel>> = MutableStateFlow(adapterModelList)
    private val postsFlow: StateFlow<List<PostAdapterModel>> = postsMutableFlow.asStateFlow()
    /**
     * Copies each emitted list with toList and wraps it in a State; bindStateFlowUpdates collects
     * this flow and hands State.post to the adapter.
     */
    private val stateFlowPosts: Flow<State> = postsFlow
        .map { posts -> posts.toList() }
        .map { posts -> State(posts) }

    private var isCollectingPostsComments = false
    private var adapterModelCommentsList: List<PostCommentAdapterModel> = emptyList()
    /**
     * Comment counterpart of postsMutableFlow: findPostCommentary assigns the fetched comments to
     * it, and deleteCommentaryFromPost builds the list left after a deletion from its current
     * value.
     */
    val postsCommentsMutableFlow: MutableStateFlow<List<PostCommentAdapterModel>> = MutableStateFlow(adapterModelCommentsList)
    private val postsCommentsFlow: StateFlow<List<PostCommentAdapterModel>> = postsCommentsMutableFlow.asStateFlow()
    private val stateFlowPostsComments: Flow<StateComments> = postsCommentsFlow
        .map { comments -> comments.toList() }
        .map { comments -> StateComments(comments) }

    /**
     * Created in loadAdapter with this fragment in all three listener roles; it is lateinit, so
     * the collector in bindStateFlowUpdates must start after loadAdapter has run.
     */
    lateinit var adapter: PostAdapter
    private lateinit var adapterCommentary: PostCommentAdapter
    private lateinit var adapterMood: PostMoodAdapter
    /**
     * Paging state of the comment list; replaced after each successful findPostCommentary with the
     * returned page and total.
     */
    private var paginationCommentary = Pagination()
    private var paginationMood = Pagination()
    /**
     * True while findMoods has a request running. The mood sheet's scroll listener checks it so
     * only one page is requested at a time, and findMoods clears it in finally whatever the
     * outcome.
     */
    private var loadingMood = false
    /**
     * Points at the Lottie view of the most recently opened mood sheet; findMoods and
     * findPostCommentary show and play it when their list comes back empty.
     */
    private lateinit var lto: LottieAnimationView
    private lateinit var txtCategory: EditText
    private var dialog: Dialog? = null
    private lateinit var dialogView: View
    /**
     * Keeps one comments sheet open at a time: set when onItemCommentClick shows
     * ModalCommentsSheet and cleared in onBottomSheetCancelled.
     */
    private var bottomCommentsLaunched = false;

    private lateinit var adapterCategory: ListItemCheckAdapter
    /**
     * Working copy of the category check states shown in DialogCategory. It is re-synced from
     * listCategory each time that dialog opens, and its checked entries become the filter when the
     * dialog is accepted.
     */
    private var listCategoryDialog: MutableList<AdapterItemListModel> = arrayListOf()
    /**
     * Accepted category check states. DialogCategory copies them into listCategoryDialog when it
     * opens and replaces this list with the adapter's list on accept.
     */
    private var listCategory: MutableList<AdapterItemListModel> = arrayListOf()
    /**
     * Raw category records from both category requests, kept in the order they were received.
     */
    private var category: MutableList<CategoryResponse> = arrayListOf()
    private lateinit var txtCommentary: EditText
    private lateinit var rvCommentary: RecyclerView
    private lateinit var rvMood: RecyclerView
    private lateinit var fabSendMessage: FloatingActionButton
    /**
     * Category ids sent as listCategory in each post search. findCategory clears and refills it,
     * findCategoryDestinatary extends it, and accepting DialogCategory rebuilds it from
     * listCategoryDialog; a change reaches the feed only on the next loadPosts.
     */
    private var listCategoryId: MutableList<String> = mutableListOf()
    private var categoryNames: String = ""

    /**
     * Record ids of the page being handled. handlePostData clears it for each page and sends its
     * contents to setConfirmPost; it stores each record's outer _id, not post._id.
     */
    private var listPostReadConfirmId: MutableList<String> = mutableListOf()

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    /**
     * Order matters: the binding must exist before Utilities and ServicesWS take its context, and
     * both must exist before initUI, because initUI starts requests that use util and servicesWS.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PostNewsFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        util = Utilities(binding.root.context)
        servicesWS = ServicesWS(binding.root.context)

        initUI()

        return root
    }



    /**
     * loadAdapter runs before bindStateFlowUpdates because the collector calls submitList on the
     * lateinit adapter. findCategory starts the chain that ends in firstLoadToPostAdapter, so no
     * page is requested directly here.
     */
    private fun initUI(){
        loadAdapter()
        bindStateFlowUpdates()
        findCategory()
        setupRefresh()

        initListeners()
    }

    private fun initListeners(){
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast relies on the LinearLayoutManager set in loadAdapter.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                val modelSize = layoutManager.itemCount
                // Worked example: with 20 items and the last visible index 19, lastItemViewed is
                // 20, so 20 <= 20 holds and the next page loads if pagination still allows more
                // and no request is running.
                val lastItemViewed = layoutManager.findLastVisibleItemPosition() + 1

                // Load the next page once the last item has been reached
                if (pagination.loadMoreData && modelSize <= lastItemViewed && !loading) {
                    loadPosts()
                }
            }
        })

        binding.imgFilters.setOnClickListener {
            // Opens the filter summary dialog; its apply button calls reset().
            DialogFilter()
        }
    }

    private fun setupRefresh(){

        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        // Pull to refresh restarts paging from the first page through reset().
        binding.swipeRefresh.setOnRefreshListener {
            reset()
        }
    }

    /**
     * Starts paging from scratch once the parent has a synced user id. parentFragment is cast with
     * as, so placing this fragment under any parent other than NotificationFragment throws
     * ClassCastException.
     */
    private fun firstLoadToPostAdapter() {
        pagination = Pagination()

        val notification =
            parentFragment as NotificationFragment
        val syncedUserId = notification.syncedUserId

            // Observed with viewLifecycleOwner, so a value that is already set is delivered at
            // once, and every later non-empty value re-reads the ids and requests another page;
            // null or empty values are ignored.
            syncedUserId.observe(viewLifecycleOwner) { token: String? ->
            if ((token != null) && token.isNotEmpty()) {
                referencesLoad()
                loadPosts()
            }
        }
    }

    /**
     * Sends the current referencesId and listCategoryId; findPosts adds the page number, so
     * callers set pagination first, as reset does, to control which page comes back.
     */
    fun loadPosts() {
        loading = true

        findPosts(FindSendPostRequest(
            idReference = referencesId,
            listCategory = listCategoryId
        ))

    }

    fun reset() {
        reset = true
        // Restarts paging from the first page. processedIds is cleared so posts already seen are
        // accepted again on the first page.
        pagination = Pagination()
        processedIds = hashSetOf()
        // referencesLoad runs before loadPosts so the request carries the ids stored in
        // preferences at this moment.
        referencesLoad()
        loadPosts()

    }

    private fun loadAdapter() {
        // Keeps the current page and total, so scrolling after the view is recreated goes on
        // loading from the page reached.
        pagination = Pagination(current = pagination.current, totalPage = pagination.totalPage)
        // The fragment fills each of PostAdapter's three listener roles.
        adapter = PostAdapter(this, this, this)
        binding.rvList.adapter = adapter

        val manager = LinearLayoutManager(context)
        binding.rvList.layoutManager = manager
    }


    private fun bindStateFlowUpdates() {
        // Tied to the view lifecycle, so this collection stops when the view is destroyed and a
        // new one starts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // A StateFlow hands its current value to a new collector first, so a recreated view
            // shows the posts already loaded without a new request.
            stateFlowPosts.collect { state ->
                adapter.submitList(state.post)
            }
        }
    }

    /**
     * Shows the refresh spinner, asks for pagination.getNextPage, parses the body as BaseResponse
     * and routes it to handlePostData on HTTP OK or to handleErrorResponse otherwise. Every
     * exception, including a body that Gson parses to null and that then fails the !!, lands in
     * the catch, which only logs, stops the spinner and clears loading.
     */
    private fun findPosts(data: FindSendPostRequest) {
        binding.swipeRefresh.isRefreshing = true
        val includeList = mutableListOf<String>("")
        data.pagination = PaginationRequest(pagination.getNextPage, includesRelations = includeList)
        lifecycleScope.launch {

            try {
                val response: ClientResponse = withContext(Dispatchers.IO) {
                    findPostsResponse(data)
                }

                val baseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)

                if (response.status == HttpStatusCode.OK) {
                    handlePostData(baseResponse!!)
                }else{
                    handleErrorResponse(baseResponse!!, response.status!!)
                }
                binding.swipeRefresh.isRefreshing = false
                loading = false


            } catch (e: Exception) {
                Log.e("request error", e.toString())
                binding.swipeRefresh.isRefreshing = false
                loading = false
            }
        }
    }

    /**
     * Turns one successful page into PostAdapterModel rows, merges them into postsMutableFlow,
     * advances pagination, requests counters for the visible rows and confirms reading of the
     * page. A non-success code only shows the server message and leaves the list and paging as
     * they were.
     */
    private fun handlePostData(data: BaseResponse){

        if(data.code == ErrorCode.Successfull){
            val postAdapterList = arrayListOf<PostAdapterModel>()
            val post =
                util.gson.fromJson(util.gson.toJson(data.records), Array<PostSendResponse>::class.java)
            val isPremium = util.preferences?.getBooleanPreference("ISPREMIUM")
            val urlLogo = util.preferences?.getPreference("URL_LOGO")
            val smInstitutionName = util.preferences?.getPreference("SMINSTITUTIONNAME")
            listPostReadConfirmId.clear()
            post.forEach {
                // Hidden posts and posts with an empty _id are dropped, and they are also left out
                // of the read confirmation.
                if(!it.post.config.hide) {
                    if(it.post._id.isNotEmpty()) {
                        listPostReadConfirmId.add(it._id)
                        // Counters are taken from the row already listed with the same id, so
                        // reloading a page keeps the counts fetched earlier; a post not yet listed
                        // starts with 0 comments, no reaction and 0 likes.
                        val (comments, currentMood, countMood) = getPostInfo(it.post._id)
                        val mediaList = arrayListOf<PostMediaAdapterModel>()
                        it.post.media.forEach {file ->
                            mediaList.add(
                                PostMediaAdapterModel(
                                    id = file._id, url = file.url, mimeType = file.mimeType
                                )
                            )
                        }
                        val attachList = arrayListOf<PostMediaAdapterModel>()
                        it.post.attach.forEach {attach ->
                            attachList.add(
                                PostMediaAdapterModel(
                                    id = attach._id, url = attach.url, mimeType = attach.mimeType
                                )
                            )
                        }

                        val message = it.post.post.replace("\n", "<br />")
                        // enabledOption is true only when the author's _id equals userId, which
                        // gates the options menu. The premium fields come from the ISPREMIUM,
                        // URL_LOGO and SMINSTITUTIONNAME preferences, and a missing logo or name
                        // becomes the text "null" through toString().
                        val postAdapter = PostAdapterModel(
                            idPost = it.post._id, user = UserCommunicationAdapter(
                                it.post.user._id,
                                it.post.user.idUser,
                                it.post.user.name.toTitleCase(),
                                it.post.user.userType,
                                avatar = it.post.user.avatar
                            ), publishedTime = formatTimeAgoPosts(
                                it.ago, it.time.toInt())
                            , post = message, media = mediaList, attach = attachList
                            , isMedia = it.post.addMedia, likeCount = countMood
                            , isMood = currentMood, commentaryCount = comments
                            , enabledOption = userId == it.post.user._id, isPremium = isPremium
                            , premiumAvatar = urlLogo.toString(), institutionName = smInstitutionName.toString(),
                            config = PostConfigAdapter(comment = it.post.config.comment)
                        )
                        postAdapterList.add(postAdapter) //ADD TO LIST
                    }
                }
            }
            // The first load replaces the list. Later pages are appended only when the response's
            // page differs from the stored one, so a repeated reply for the same page is dropped:
            // with current 2, a reply for page 3 is appended and a reply for page 2 is ignored.
            if(pagination.firtsLoad){
                postsMutableFlow.value = postAdapterList
            }else{
                if(pagination.current != data.currentPage) {
                    val currentList = postsMutableFlow.value.toList()
                    // The append is emitted from a new coroutine, and pagination below is updated
                    // without waiting for it.
                    lifecycleScope.launch{
                        postsMutableFlow.emit(currentList+postAdapterList)
                    }
                }
            }
            pagination = Pagination(
                current = data.currentPage
                , totalPage = data.totalPages
                , firtsLoad = false
            )
            // Requests counters for the rows currently on screen that are not yet in processedIds.
            processVisibleItemsIndividually(binding.rvList)
            loading = false
            binding.swipeRefresh.isRefreshing = false
            /** confirm readed message**/
            val request = PostConfirmReadRequest()
            // Every non-hidden post of this page is confirmed in one request, which is sent even
            // when the list is empty.
            request.listId = listPostReadConfirmId
            setConfirmPost(request)
            /** end confirm readed message**/
        }else{
            util.resolverMessage?.messageStatusCodeSM(data.code, data.message)
        }

    }

    /**
     * Starts one counter request per post with async in lifecycleScope and waits for all of them.
     * Each request updates postsMutableFlow itself when it finishes, so rows refresh in whatever
     * order the replies arrive; the awaited results are not used.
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
     * Adapter callback for a row: requests that post's counters only the first time its id is seen
     * since the last reset, so binding the row again does not repeat the request.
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

    /**
     * Lists a post's attachments in a bottom sheet. Each entry is labelled "Adjunto" and carries
     * the attachment's id and url; tapping one reaches onItemAdjuntClick, which downloads it.
     */
    override fun onItemAttachClick(position: Int, data: PostAdapterModel) {
        val dialogLayout = layoutInflater.inflate(R.layout.post_file_bottom_sheet_layout, null)
        val dialog = BottomSheetDialog(binding.root.context, R.style.Theme_Material3_Light_BottomSheetDialog)

        val rvList =
            dialogLayout.findViewById<RecyclerView>(R.id.rvList)

        val listItems = arrayListOf<PostFileAdapterModel>()

        data.attach.forEach {
            listItems.add(
                PostFileAdapterModel(
                    idFile = it.id, file = "Adjunto", url = it.url
                )
            )
        }

        rvList.apply {
            layoutManager = LinearLayoutManager(this@PostNewsFragment.context)
            adapter = PostFileAdapter(
                adapterModel = listItems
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
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    /**
     * Updates the row at once and then tells the server. Worked example: a post with isMood false
     * and likeCount 4 becomes true and 5, and tapping again gives false and 4. If setMood does not
     * succeed, it reloads the server's counters, which overwrite this guess.
     */
    override fun onItemMoodClick(position: Int, data: PostAdapterModel) {
            val newData = postsFlow.value.map {
                if(it.idPost == data.idPost) it.copy(
                    isMood = !it.isMood,
                    likeCount = if(it.isMood) it.likeCount - 1 else it.likeCount + 1) else it
            }
            lifecycleScope.launch {
                postsMutableFlow.emit(newData)
            }
            setMood(SetMoodRequest(data.idPost, userId))
        }

        /**
         * Opens a sheet listing who reacted. rvMood and lto are replaced with this sheet's views,
         * and paginationMood is reset so the first findMoods result builds a new adapter instead
         * of appending to the one from an earlier sheet.
         */
        override fun onItemMoodLongClick(position: Int, data: PostAdapterModel) {
            val dialogLayout = layoutInflater.inflate(R.layout.post_mood_bottom_sheet_layout, null)
            val dialog = BottomSheetDialog(binding.root.context, R.style.Theme_Material3_Light_BottomSheetDialog)
            rvMood = dialogLayout.findViewById(R.id.rvList)

            lto = dialogLayout.findViewById<View>(R.id.includeEmpty).findViewById(R.id.lteLoad)
            lto.isVisible = false

            paginationMood = Pagination()
            findMoods(moodRequest = FindPostMoodRequest(postId = data.idPost))
            rvMood.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (paginationMood.loadMoreData && layoutManager != null && !loadingMood) {
                        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        // The next page is requested when the last fully visible row is the
                        // adapter's last row, for example index 9 of 10 items.
                        if (lastVisibleItemPosition == adapterMood.itemCount - 1) {
                            findMoods(FindPostMoodRequest(postId = data.idPost))
                        }
                    }
                }
            })

            dialog.setContentView(dialogLayout)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        override fun onItemCommentClick(position: Int, data: PostAdapterModel){
            // The flag blocks a second sheet while one is open; only onBottomSheetCancelled clears
            // it.
            if(!bottomCommentsLaunched) {
                bottomCommentsLaunched = true
                val modalBottomSheet = ModalCommentsSheet(data, userId)
                modalBottomSheet.setCloseListener(this)
                modalBottomSheet.show(parentFragmentManager, "ModalBottomSheet")
            }
        }

        override fun onItemOptionClick(position: Int, data: PostAdapterModel){
            dialogPostOptions(data.idPost)
        }

        override fun onItemShareClick(data: PostAdapterModel, username: TextView){
            // Reads the author name from the bound TextView and shows the snackbar before sharing
            // starts; sharePost runs in lifecycleScope and switches to IO itself for the file
            // work.
            val message = getString(R.string.ShareString)
            val user = username.text.toString()
            val postData = data.post
            Snackbar.make(binding.rvList, message, Snackbar.LENGTH_LONG).show()
            lifecycleScope.launch {
                sharePost(data.media, user, postData)
            }
        }

        override fun onItemOptionCommentaryClick(position: Int, data: PostCommentAdapterModel) {
            dialogOptionCommentary(data.id)
        }

        /**
         * Shows the option dialog for a post. The edit option is hidden, so the only action
         * offered is delete, which calls deletePost and closes the dialog at once without waiting
         * for the reply.
         */
        private fun dialogPostOptions(idPost: String){
            dialog = Dialog(binding.root.context)
            dialogView = View.inflate(binding.root.context, R.layout.dialog_menu_options_layout, null)
            val cardDelete = dialogView.findViewById<CardView>(R.id.cvOption2)
            val option1 = dialogView.findViewById<CardView>(R.id.cvOption1)
            val icon1 = dialogView.findViewById<ImageView>(R.id.imgOption1)
            val icon2 = dialogView.findViewById<ImageView>(R.id.imgOption2)
            val tvOption1 = dialogView.findViewById<TextView>(R.id.lblOption1)
            val tvOption2 = dialogView.findViewById<TextView>(R.id.lblOption2)
            tvOption2.setText(R.string.delete)
            icon2.setImageResource(R.drawable.ic_delete_24)
            icon2.setColorFilter(icon1.context.getColor(R.color.red))

            tvOption1.setText(R.string.edit)
            icon1.setImageResource(R.drawable.ic_edit_24)
            icon1.setColorFilter(icon1.context.getColor(R.color.blueSM))

            option1.visibility = View.GONE

            val dialogDelete: AlertDialog = AlertDialog.Builder(binding.root.context)
                .setView(dialogView)
                .create()
            dialogDelete.setTitle(resources.getString(R.string.selectAction))
            dialogDelete.show()

            option1.setOnClickListener{
                dialogDelete.dismiss()
            }
            cardDelete.setOnClickListener{
                deletePost(idPost)
                dialogDelete.dismiss()
            }

        }

        /**
         * Same dialog as dialogPostOptions, except that delete removes a comment through
         * deleteCommentaryFromPost.
         */
        private fun dialogOptionCommentary(idCommentary: String){
            dialog = Dialog(binding.root.context)
            dialogView = View.inflate(binding.root.context, R.layout.dialog_menu_options_layout, null)
            val cardDelete = dialogView.findViewById<CardView>(R.id.cvOption2)
            val option1 = dialogView.findViewById<CardView>(R.id.cvOption1)
            val icon1 = dialogView.findViewById<ImageView>(R.id.imgOption1)
            val icon2 = dialogView.findViewById<ImageView>(R.id.imgOption2)
            val tvOption1 = dialogView.findViewById<TextView>(R.id.lblOption1)
            val tvOption2 = dialogView.findViewById<TextView>(R.id.lblOption2)
            tvOption2.setText(R.string.delete)
            icon2.setImageResource(R.drawable.ic_delete_24)
            icon2.setColorFilter(icon1.context.getColor(R.color.red))

            tvOption1.setText(R.string.edit)
            icon1.setImageResource(R.drawable.ic_edit_24)
            icon1.setColorFilter(icon1.context.getColor(R.color.blueSM))

            option1.visibility = View.GONE

            val dialogDelete: AlertDialog = AlertDialog.Builder(binding.root.context)
                .setView(dialogView)
                .create()
            dialogDelete.setTitle(resources.getString(R.string.selectAction))
            dialogDelete.show()

            option1.setOnClickListener{
                dialogDelete.dismiss()
            }
            cardDelete.setOnClickListener{
                deleteCommentaryFromPost(idCommentary)
                dialogDelete.dismiss()
            }

        }
    

    /**
     * Reports the read confirmation to the server. The outcome is only logged under
     * POST_CONFIRM_TRACE; no message reaches the user and the list does not change.
     */
    private fun setConfirmPost(confirmRequest: PostConfirmReadRequest) {
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    setConfirmPostResponse(confirmRequest)
                }

                if (response.status == HttpStatusCode.OK) {
                    val responseValidation = util.gson.fromJson(
                        response.result,
                        MessageValidationResponse::class.java
                    )
                    if (responseValidation.code != ErrorCode.Successfull) {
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

    /**
     * Sends the reaction toggle. Only HTTP OK with a success code returns early; every other
     * outcome except cancellation shows a message, chosen by whether the body carries a code, and
     * then reloads the post's counters, which replaces the optimistic values set in
     * onItemMoodClick.
     */
    private fun setMood(moodRequest: SetMoodRequest) {
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO){
                    setMoodResponse(moodRequest)
                }
                val responseValidation = util.gson.fromJson(response.result, MessageValidationResponse::class.java)
                if(response.status == HttpStatusCode.OK){
                    if(responseValidation.code == ErrorCode.Successfull){
                        return@launch
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            responseValidation.code,
                            responseValidation.message,
                            responseValidation.description
                        )
                    }
                } else {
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
                // CancellationException is rethrown so that leaving the lifecycle cancels the
                // coroutine instead of showing an error.
                if (e is CancellationException) throw e
                // On an error a message is shown and the post's counters are reloaded
                util.resolverMessage?.messageApp("500")
                findMoodDetailInPost(FindPostCountDetailRequest(moodRequest.postId, userId))
            }

        }
    }

    /**
     * Requests the next page of reactions for the sheet opened in onItemMoodLongClick and maps
     * each record to the reacting user's title-cased name and avatar.
     */
    private fun findMoods(moodRequest: FindPostMoodRequest) {
        val list = mutableListOf("")
        moodRequest.pagination =
            PaginationRequest(
                currentPage = paginationMood.getNextPage,
                includesRelations = list,
            )
        loadingMood = true
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    findMoodsResponse(moodRequest)
                }
                val responseValidation =
                    util.gson.fromJson(response.result, BaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    val moodList = ArrayList<PostMoodAdapterModel>()
                    if (responseValidation.code == ErrorCode.Successfull) {
                        val result = util.gson.toJson(responseValidation.records)
                        val moodResponses = util.gson.fromJson(
                            result,
                            Array<PostMoodResponse>::class.java
                        )

                        moodResponses.forEach {
                            moodList.add(
                                PostMoodAdapterModel(
                                    it.user.name.toTitleCase(), it.user.avatar
                                )
                            )
                        }

                        // Worked example: the first reply builds a new adapter; after that, with
                        // paginationMood.current 1, a reply for page 2 is appended, while a reply
                        // for page 1 rebuilds the adapter with only that page's rows.
                        if (paginationMood.firtsLoad) {
                            loadMoodAdapter(moodList)
                        } else {
                            if (paginationMood.current != responseValidation.currentPage) {
                                adapterMood.addAll(moodList)
                            } else {
                                loadMoodAdapter(moodList)
                            }
                        }

                        // The empty animation is only shown here and never hidden; each new sheet
                        // starts with it hidden.
                        if (adapterMood.itemCount <= 0) {
                            lto.visibility = View.VISIBLE
                            lto.playAnimation()
                        }
                        paginationMood = Pagination(
                            current = responseValidation.currentPage,
                            totalPage = responseValidation.totalPages,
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
            } finally {
                loadingMood = false
            }
        }

    }

    // Refreshes the like/comment counters of one post; on failure the last known list is re-emitted.
    private suspend fun findMoodDetailInPost(requestFind: FindPostCountDetailRequest,) {
        try {
            val response = withContext(Dispatchers.IO) {
                servicesWS.postServiceCommunication().findCountDetail(requestFind)
            }
            val responseValidation = util.gson.fromJson(response.result, MessageValidationResponse::class.java)
            if (response.status == HttpStatusCode.OK) {
                if (responseValidation.code == ErrorCode.Successfull) {
                    // The counter reply reuses generic fields: id is compared with the user to set
                    // isMood, name holds the like count and message holds the comment count.
                    // Worked example: id equal to userId, name "7" and message "x" give isMood
                    // true, 7 likes and 0 comments, because a non-numeric count becomes 0.
                    val isLiker = responseValidation.id == requestFind.userId
                    val countLikes = responseValidation.name.toIntOrNull() ?: 0
                    val countComments = responseValidation.message.toIntOrNull() ?: 0
                    // Only the row with the requested postId changes; if that post is no longer
                    // listed, an equal list is emitted.
                    val changedPosts = postsFlow.value.map { post ->
                        if (post.idPost == requestFind.postId) {
                            post.copy(
                                isMood = isLiker,
                                likeCount = countLikes,
                                commentaryCount = countComments
                            )
                        } else {
                            post
                        }
                    }
                    postsMutableFlow.emit(changedPosts)
                }
            }
        }catch (e: Exception){
            // Any failure, including parsing, re-emits the current list so collectors still
            // receive a list.
            postsMutableFlow.emit(postsFlow.value)
        }
    }

    /**
     * Removes a post on the server and, only after HTTP OK with a success code, passes the list
     * without that id to emitDeletedPosts. Failures show the server or HTTP message and leave the
     * list unchanged; exceptions other than cancellation show the generic message.
     */
    private fun deletePost(idPost: String){
        val requestDelete = DeletePostRequest(idPost)
        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    deletePostResponse(requestDelete)
                }
                val resultValidation =
                    util.gson.fromJson(result.result, MessageValidationResponse::class.java)
                if (result.status == HttpStatusCode.OK) {
                    if (resultValidation.code == ErrorCode.Successfull) {
                        postsFlow.value.filter { post -> post.idPost != idPost }.also {
                            lifecycleScope.launch {
                                emitDeletedPosts(it)
                            }
                        }
                    }else{
                        util.resolverMessage?.messageStatusCodeSM(resultValidation.code,resultValidation.message,resultValidation.description)
                    }
                } else {
                    if (resultValidation.code.isEmpty()){
                        util.resolverMessage?.messageStatusCode(result.status)
                    }else{
                        util.resolverMessage?.messageStatusCodeSM(resultValidation.code, resultValidation.message, resultValidation.description)
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                util.resolverMessage?.messageApp("500")
            }
        }
    }

    /**
     * Deletes a comment by sending its id in a DeletePostRequest; on success the comments
     * remaining in postsCommentsFlow go to emitDeletedCommentaries. Exceptions are swallowed
     * without any message.
     */
    private fun deleteCommentaryFromPost(idCommentary: String) {
        val model = DeletePostRequest(idCommentary)
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    deleteCommentaryFromPostResponse(model)
                }
                val validationResponse = util.gson.fromJson(
                    response.result, MessageValidationResponse::class.java
                )
                if (response.status == HttpStatusCode.OK) {
                    if (validationResponse.code == ErrorCode.Successfull) {
                        val commentaries = postsCommentsFlow.value
                        val remainingComments =
                            commentaries.filter { comment -> comment.id != idCommentary }
                        lifecycleScope.launch {
                            emitDeletedCommentaries(remainingComments)
                        }

                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            validationResponse.code,
                            validationResponse.message,
                            validationResponse.description
                        )
                    }
                } else {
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
     * Reloads the comment list of one post. Each successful reply replaces the whole list instead
     * of appending, the empty animation follows the result, and rvCommentary scrolls to its last
     * row in finally, even after a failure.
     */
    private fun findPostCommentary(postCommentaryRequest: FindPostCommentaryRequest) {
        val includeList = mutableListOf("")
        postCommentaryRequest.pagination = PaginationRequest(paginationCommentary.getNextPage,"10000",includeList)
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    findPostCommentaryResponse(postCommentaryRequest)
                }
                val validationResponse = util.gson.fromJson(
                    response.result, BaseResponse::class.java
                )
                if (response.status == HttpStatusCode.OK) {
                    if (validationResponse.code == ErrorCode.Successfull) {
                        var commentaryList = listOf<PostCommentAdapterModel>()
                        val recordsJson = util.gson.toJson(validationResponse.records)
                        util.gson.fromJson(
                            recordsJson,
                            Array<PostCommentaryResponse>::class.java
                        ).forEach { commentaryResponse ->
                            val id = commentaryResponse._id
                            val postId = commentaryResponse.post
                            val user = commentaryResponse.user
                            val userComm = UserCommunicationAdapter(
                                user._id, user.idUser, user.name.toTitleCase(),
                                user.userType, user.avatar
                            )
                            val commentary = commentaryResponse.commentary
                            val ago = formatTimeAgoPosts(
                                commentaryResponse.ago, commentaryResponse.time.toInt()
                            )
                            // Marks comments written by the current user, which enables their
                            // options menu.
                            val my = userId == commentaryResponse.user._id
                            val model = PostCommentAdapterModel(
                                id, postId, commentary = commentary, user = userComm,
                                publishedTime = ago, enabledOption = my
                            )
                            commentaryList = commentaryList.plus(model)
                        }
                        adapterModelCommentsList = commentaryList
                        postsCommentsMutableFlow.value = adapterModelCommentsList
                        if (adapterModelCommentsList.isEmpty()) {
                            lto.visibility = View.VISIBLE
                            lto.playAnimation()
                        } else {
                            lto.visibility = View.GONE
                            lto.pauseAnimation()
                        }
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
                rvCommentary.scrollToBottom()
            }
        }
    }

    private fun validateAndCreateCommentary(postCommentaryRequest: CreatePostCommentaryRequest) {
        // The user is filled in before the check, so a blank userId from preferences also blocks
        // sending. Worked example: a commentary of only spaces fails the trim check, nothing is
        // sent and the send button is enabled again.
        postCommentaryRequest.userId = userId
        if (postCommentaryRequest.commentary.trim().isNotEmpty() && postCommentaryRequest.postId.trim().isNotEmpty()
            && postCommentaryRequest.userId.trim().isNotEmpty()
        ) {
            createPostCommentary(postCommentaryRequest)
        } else {
            fabSendMessage.isEnabled = true
        }
    }

    //Crea comentario de post
    private fun createPostCommentary(request: CreatePostCommentaryRequest) {
        lifecycleScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    createPostCommentaryResponse(request)
                }

                val createStatus =
                    util.gson.fromJson(data.result, MessageValidationResponse::class.java)

                // On success the input is cleared and the whole comment list is fetched again, so
                // the new comment appears with server data. The finally block re-enables the send
                // button in every outcome, including the exception path that returns early.
                if (data.status == HttpStatusCode.OK) {
                    if (createStatus.code == ErrorCode.Successfull) {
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
                return@launch
            } finally {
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
    private fun loadMoodAdapter(listAdapter: MutableList<PostMoodAdapterModel>) {
        // A new adapter replaces the previous one, so any rows shown before are dropped.
        adapterMood = PostMoodAdapter(listAdapter, this@PostNewsFragment)
        rvMood.layoutManager = LinearLayoutManager(context)
        rvMood.adapter = adapterMood
    }

    // Obtener las vistas visibles en el recycler
    private fun processVisibleItemsIndividually(recyclerView: RecyclerView) {
        // When the list is empty both positions are RecyclerView.NO_POSITION (-1); the range
        // -1..-1 then reads getOrNull(-1), which is null, so nothing is requested. Rows come from
        // adapter.currentList, the list the adapter last applied.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        val currentList = adapter.currentList
        val newVisibleItems = mutableListOf<PostAdapterModel>()

        for (position in firstVisible..lastVisible) {
            val item = currentList.getOrNull(position)
            item?.let {
                if (!processedIds.contains(it.idPost)) {
                    newVisibleItems.add(it)
                    processedIds.add(it.idPost)
                }
            }
        }

        if (newVisibleItems.isNotEmpty()) {
            lifecycleScope.launch {
                setCountMood(newVisibleItems)
            }
        }
    }

    /**
     * An empty code means the body carried no service error, so the HTTP status picks the message;
     * otherwise the service's code and message are shown.
     */
    private fun handleErrorResponse(data: BaseResponse, status: HttpStatusCode) {
        if (data.code.isEmpty()) {
            util.resolverMessage?.messageStatusCode(status)
        } else {
            util.resolverMessage?.messageStatusCodeSM(data.code, data.message)
        }
    }


    /**
     * Reads both ids from preferences. When util.preferences is null the safe call yields null,
     * and toString() stores the text "null" rather than an empty string.
     */
    private fun referencesLoad() {
        try {
            referencesId = util.preferences?.getPreference("SMUSERID").toString()
            userId = util.preferences?.getPreference("SMSOCIALUSERACCESSID").toString()
        } catch (ex: Exception) {
            return
        }
    }

    /**
     * Returns the known counters of a listed post in the order comments, reaction, likes, which
     * handlePostData destructures as (comments, currentMood, countMood); changing the order here
     * would swap those fields.
     */
    private fun getPostInfo(idPost: String): Triple<Int, Boolean, Int> {
        val currentPosts = postsFlow.value
        val post = currentPosts.find { it.idPost == idPost }

        return if (post != null) {
            Triple(post.commentaryCount, post.isMood, post.likeCount)
        } else {
            Triple(0, false, 0)
        }
    }

    /**
     * Turns the service's time unit and amount into a localized label. Worked example: ("Hour", 3)
     * formats R.string.hour_time with 3, "A few seconds ago" ignores the number, and an unknown
     * unit such as ("Year", 2) falls back to the untranslated "2 Year ago".
     */
    private fun formatTimeAgoPosts(timeAgo: String, number: Int): String {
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

    /**
     * Builds one of three share intents: text only when there is no media, one JPEG in
     * EXTRA_STREAM plus the text for a single item, or ACTION_SEND_MULTIPLE with one JPEG per
     * item. Images are written to the cache images folder and shared through FileProvider content
     * URIs with read permission granted.
     */
    private suspend fun sharePost(
        mediaList: MutableList<PostMediaAdapterModel>,
        username: String,
        postData: String
    ) {
        try {
            val intent: Intent
            if (mediaList.isEmpty()) {
                intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.ShareTextFormat, username, postData)
                )
            } else if (mediaList.size == 1) {
                val media = mediaList[0].url.getDropboxURL()
                // A null bitmap throws IOException, which the catch below turns into a text-only
                // share.
                val bitmap: Bitmap? = loadBitmapFromUrl(media) ?: throw IOException("Image could not be loaded")
                // The fixed file name means each single-image share overwrites the file written by
                // the previous one.
                val sharedFile = File(binding.root.context.cacheDir, "images").run {
                    // Creating a file named school_manager_app_shared.jpeg inside folder of the images
                    this.mkdirs()
                    File(this, "school_manager_app_shared.jpeg")
                }
                withContext(Dispatchers.IO) {
                    // A failed image load ends the share before this point, so the file always
                    // receives the compressed image.
                    FileOutputStream(sharedFile).use { stream ->
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                }
                // Get the URI from the file path using File Provider
                val uri: Uri = FileProvider.getUriForFile(
                    binding.root.context,
                    "${binding.root.context.packageName}.fileprovider",
                    sharedFile
                )
                // setDataAndType uses the MIME type that the content resolver reports for the URI,
                // and the read grant lets the chosen app open it.
                intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    setDataAndType(
                        uri,
                        binding.root.context.contentResolver.getType(uri)
                    )
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.ShareTextFormat, username, postData)
                    )
                }
            } else {
                // Files are named by index, for example school_manager_app_shared_0.jpeg and
                // school_manager_app_shared_1.jpeg, so two images of one post do not overwrite
                // each other.
                val imageUris = arrayListOf<Uri>()
                withContext(Dispatchers.IO) {
                    // Save every image in the cache folder and collect its content URI
                    val imagesFolder = File(binding.root.context.cacheDir, "images")
                    imagesFolder.mkdirs()
                    mediaList.forEachIndexed { index, item ->
                        val itemBitmap = loadBitmapFromUrl(item.url.getDropboxURL())
                        val itemFile = File(imagesFolder, "school_manager_app_shared_$index.jpeg")
                        FileOutputStream(itemFile).use { stream ->
                            itemBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        }
                        // The authority must match a FileProvider declared as packageName plus
                        // ".fileprovider" whose paths cover the cache images folder, or
                        // getUriForFile throws IllegalArgumentException.
                        imageUris.add(
                            FileProvider.getUriForFile(
                                binding.root.context,
                                "${binding.root.context.packageName}.fileprovider",
                                itemFile
                            )
                        )
                    }
                }
                intent = Intent()
                    .apply {
                        action = Intent.ACTION_SEND_MULTIPLE
                        type = "image/*"
                        putParcelableArrayListExtra(
                            Intent.EXTRA_STREAM,
                            imageUris.toCollection(arrayListOf())
                        )
                        putExtra(
                            Intent.EXTRA_TEXT,
                            getString(R.string.ShareTextFormat, username, postData)
                        )
                        // set grant permissions
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
            }
            // Wraps the built intent in the system chooser and starts it from binding.root's
            // context.
            binding.root.context.startActivity(
                Intent.createChooser(
                    intent,
                    "Elige una aplicación."
                )
            )
        } catch (e: IOException) {
            // Only I/O failures are caught here; a single image that fails to load falls back to the
            // text-only share. Any other exception propagates to the caller's coroutine.
            e.printStackTrace()
            if (mediaList.size == 1) sharePost(mutableListOf(), username, postData)
        }
    }

    /**
     * Loads an image through Coil's shared image loader and returns null for any non-success
     * result. requireContext throws IllegalStateException if the fragment is not attached when
     * this runs.
     */
    suspend fun loadBitmapFromUrl(url: String): Bitmap? {
        val request = ImageRequest.Builder(requireContext())
            .data(url)
            .build()
        val loader = Coil.imageLoader(request.context)
        val result = (loader.execute(request) as? SuccessResult)?.drawable
        return result?.toBitmap()
    }

    override fun postNewsReselected() {
        // NavigationActivity callback that scrolls the feed back to its first row.
        binding.rvList.scrollToTop()
    }

    /**
     * Called when the comments sheet closes: allows a new sheet and reloads the post's counters so
     * comments added or removed in the sheet show up in the row.
     */
    override fun onBottomSheetCancelled(idPost: String) {
        bottomCommentsLaunched = false
        lifecycleScope.launch {
            findMoodDetailInPost(
                FindPostCountDetailRequest(
                    idPost,
                    userId
                )
            )
        }
    }

    /**
     * Loads all post categories, rebuilds the three category lists and then calls
     * findCategoryDestinatary, so the received categories are added after these. System categories
     * start unchecked in the dialog lists but their ids go into listCategoryId; other categories
     * start checked but their ids are not added here.
     */
    private fun findCategory(request: FindCategoryPostRequest = FindCategoryPostRequest()) {
        val pagination = PaginationRequest("1", "1000", mutableListOf("")).apply {
            request.pagination = this
        }

        lifecycleScope.launch {
            try {
                val process = withContext(Dispatchers.IO) {
                    async { findCategoryResponse(request) }.await()
                }

                val response = util.gson.fromJson(process.result, BaseResponse::class.java)

                if (process.status == HttpStatusCode.OK) {
                    if (response.code == ErrorCode.Successfull) {
                        val records = util.gson.toJson(response.records)
                        val responseDecoded = util.gson.fromJson(records, Array<CategoryResponse>::class.java)

                        // All category lists are cleared here, so running this again does not
                        // keep earlier entries.
                        category.clear()
                        listCategory.clear()
                        listCategoryDialog.clear()
                        listCategoryId.clear()

                        for (item in responseDecoded) {
                            this@PostNewsFragment.category.add(item)
                            listCategory.add(AdapterItemListModel(
                                id = item._id,
                                title = item.name,
                                checked = !item.system
                            ))

                            listCategoryDialog.add(AdapterItemListModel(
                                id = item._id,
                                title = item.name,
                                checked = !item.system
                            ))

                            // Worked example: records A (system) and B (not system) give
                            // listCategory with A unchecked and B checked, and listCategoryId [A].
                            if (item.system) listCategoryId.add(item._id)
                        }

                        findCategoryDestinatary()
                    } else{
                        util.resolverMessage?.messageApp("500")
                    }
                } else {
                    if (response.code.isNullOrEmpty()) util.resolverMessage?.messageStatusCode(process.status)
                    else util.resolverMessage?.messageStatusCodeSM(response.code, response.message)
                }
            } catch (e: Exception){
                if (e is CancellationException) throw e
                // Request errors are logged and a generic message is shown
                Log.e("request error", e.toString())
                util.resolverMessage?.messageApp("500")
            }
        }
    }

    /**
     * Loads the categories the user receives, with SMUSERID as idReference. Only non-system ones
     * are appended, checked, to all three lists and to listCategoryId without clearing them first,
     * and success then starts the first post load through firstLoadToPostAdapter.
     */
    private fun findCategoryDestinatary(request: FindCategoryReceiveRequest = FindCategoryReceiveRequest()) {
        request.apply {
            idReference = util.preferences?.getPreference("SMUSERID").toString()
        }

        val pagination = PaginationRequest("1", "1000", mutableListOf("")).apply {
            request.pagination = this
        }

        lifecycleScope.launch {
            try {
                val process = withContext(Dispatchers.IO) {
                    async { findCategoryReceiveResponse(request) }.await()
                }

                val response = util.gson.fromJson(process.result, BaseResponse::class.java)

                if (process.status == HttpStatusCode.OK) {
                    if (response.code == ErrorCode.Successfull) {
                        val records = util.gson.toJson(response.records)
                        val responseDecoded = util.gson.fromJson(records, Array<CategoryResponse>::class.java)

                        for (item in responseDecoded) {
                            if (!item.system) {

                                this@PostNewsFragment.category.add(item)
                                listCategory.add(AdapterItemListModel(
                                    id = item._id,
                                    title = item.name,
                                    checked = true,
                                ))

                                listCategoryDialog.add(AdapterItemListModel(
                                    id = item._id,
                                    title = item.name,
                                    checked = true,
                                ))

                                listCategoryId.add(item._id)

                            }
                        }

                        firstLoadToPostAdapter()
                    } else{
                        util.resolverMessage?.messageStatusCodeSM(response.code, response.message)
                    }
                } else {
                    if (response.code.isNullOrEmpty()) util.resolverMessage?.messageStatusCode(process.status)
                    else util.resolverMessage?.messageStatusCodeSM(response.code, response.message)
                }
            } catch (e: Exception){
                // Request errors are ignored
            }
        }
    }

    /**
     * Shows the filter summary: the checked names from listCategoryDialog joined with a trailing
     * ";", for example "News;Events;". Tapping the field opens DialogCategory; Apply calls
     * reset(), which reloads the feed with the current listCategoryId.
     */
    private fun DialogFilter() {
        dialog = Dialog(binding.root.context)
        dialogView = View.inflate(binding.root.context, R.layout.dialog_filter_comunication_layout, null)

        txtCategory = dialogView.findViewById(R.id.txtCategory)

        val dialogBuilder = AlertDialog.Builder(binding.root.context)

        categoryNames = ""
        listCategoryDialog.forEach {
            if(it.checked){
                categoryNames += it.title + ";"
            }
        }

        txtCategory.setText(categoryNames)

        dialogBuilder.setPositiveButton(
            R.string.apply
        ) { dialogInterface, _ ->
            reset()
            dialogInterface.dismiss()
        }

        dialogBuilder.setNegativeButton(
            R.string.dialogButtonCancel
        ) { dialogInterface, _ -> dialogInterface.dismiss() }

        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        dialog.setTitle(R.string.filters)
        dialog.show()

        val btnNegative =  dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        btnNegative.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray))

        txtCategory.setOnClickListener {
            DialogCategory()
        }
    }

    /**
     * Builds and shows the category check dialog. listCategory, listCategoryDialog, listCategoryId
     * and txtCategory must already be initialized, or this throws
     * UninitializedPropertyAccessException.
     */
    private fun DialogCategory() {
        dialog = Dialog(binding.root.context)
        dialogView = View.inflate(binding.root.context, R.layout.dialog_custom_check_layout, null)
        val lblSelectOptions = dialogView.findViewById<TextView>(R.id.lblDialogCheckItemTitleCustom)
        lblSelectOptions.setText(R.string.category)
        val rvDialogCustomCheckListItem = dialogView.findViewById<RecyclerView>(R.id.rvDialogCustomCheckListItem)
        // Copies the accepted check states into the working list by id before the adapter is
        // built, so the dialog opens showing the last accepted choice.
        listCategory.forEach { acceptedCategory ->
            listCategoryDialog.forEach { dialogCategory ->
                if (acceptedCategory.id == dialogCategory.id)
                    dialogCategory.checked = acceptedCategory.checked
            }
        }
        adapterCategory = ListItemCheckAdapter(listCategoryDialog, this@PostNewsFragment)
        rvDialogCustomCheckListItem.layoutManager = LinearLayoutManager(binding.root.context)
        rvDialogCustomCheckListItem.adapter = adapterCategory


        val alert = AlertDialog.Builder(binding.root.context)
        alert.setPositiveButton(R.string.dialogButtonAcept, DialogInterface.OnClickListener { dialog, which ->
            listCategory = adapterCategory.getList().toMutableList()

            categoryNames = ""
            listCategoryId.clear()
            listCategory.forEach { acceptedCategory ->
                listCategoryDialog.forEach { dialogCategory ->
                    if (acceptedCategory.id == dialogCategory.id) {
                        acceptedCategory.checked = dialogCategory.checked
                    }
                }
            }
            listCategoryDialog.forEach { f->
                if(f.checked) {
                    categoryNames += f.title+";"
                    listCategoryId.add(f.id)
                }
            }
            txtCategory.setText(categoryNames)
            dialog.dismiss()
        })
        alert.setNegativeButton(R.string.dialogButtonCancel, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        })
        alert.setView(dialogView)
        val alertDialog = alert.create()
        alertDialog.show()
        val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray))
        alertDialog.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->

        })
    }

    override fun onItemCheckClick(
        v: View?,
        position: Int,
        obj: AdapterItemListModel
    ) {
        // Forwards a row tap in the category dialog to adapterCategory.setCheck with that row's
        // position.
        adapterCategory.setCheck(position)
    }


    override fun onItemAdjuntClick(v: View?, position: Int, data: PostFileAdapterModel) {
        // Appends "&raw=1" to the stored url and names the file after the entry's label plus
        // ".pdf"; the rows built in onItemAttachClick are all labelled "Adjunto", so they download
        // as Adjunto.pdf.
        var path = "${data.url}&raw=1"
        downloadFile(binding.root.context, path, "${data.file}.pdf")
    }

    /**
     * Hands the download to the system DownloadManager: it is allowed over Wi-Fi or mobile data
     * but not while roaming, saved in the public Downloads folder under the given name, and
     * notified while running and on completion. The toast only reports that the download was
     * queued.
     */
    fun downloadFile(context: Context, url: String, fileName: String) {
        val toastUtilLong = SupertToastUtil(context)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)

        // Configuración de la solicitud de descarga
        request.apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setAllowedOverRoaming(false)
            setTitle(fileName)
            setDescription("Descargando archivo...")
            setVisibleInDownloadsUi(true)
            setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }

        // Encolar la descarga
        downloadManager.enqueue(request)
        toastUtilLong.info(ContextCompat.getString(context, R.string.downloading))
    }
    /**
     * Wrapper emitted by stateFlowPosts; its post list is what the adapter receives.
     */
    data class State(
        val post: List<PostAdapterModel>
    )

    /**
     * Wrapper produced by stateFlowPostsComments for the comment list.
     */
    data class StateComments(
        val comments: List<PostCommentAdapterModel>
    )

    /**
     * Taps on a post row or on its profile are accepted but do nothing here.
     */
    override fun onItemPostClick(position: Int, data: PostAdapterModel) {

    }

    override fun onProfilePostClick(position: Int, data: PostAdapterModel) {

    }
}
