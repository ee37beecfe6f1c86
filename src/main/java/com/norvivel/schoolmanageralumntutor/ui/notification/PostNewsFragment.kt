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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class PostNewsFragment : Fragment(), PostAdapter.OnItemAppear, PostAdapter.OnItemClickListener,
    PostAdapter.OnItemClickLongListener, PostMoodAdapter.OnItemCLickListener,
    PostCommentAdapter.OnItemClickListener, PostFileAdapter.OnItemClickListener,
    NavigationActivity.OnFragmentsListeners,
    ModalCommentsSheet.BottomSheetCloseListener,
    ListItemCheckAdapter.OnItemCheck {

    private var _binding: PostNewsFragmentBinding? = null
    internal var reset = false
    private var loading = false
    internal var userId: String = ""
    internal var referencesId: String = ""
    private var pagination = Pagination()
    private lateinit var util : Utilities
    private lateinit var servicesWS: ServicesWS
    private var adapterModelList: List<PostAdapterModel> = emptyList()
    private var processedIds: HashSet<String> = hashSetOf()
    val postsMutableFlow: MutableStateFlow<List<PostAdapterModel>> = MutableStateFlow(adapterModelList)
    private val postsFlow: StateFlow<List<PostAdapterModel>> = postsMutableFlow.asStateFlow()
    /**
     * toList hands each emission a new list instance, not the list held by the flow.
     */
    private val stateFlowPosts: Flow<State> = postsFlow
        .map { posts -> posts.toList() }
        .map { posts -> State(posts) }

    private var isCollectingPostsComments = false
    private var adapterModelCommentsList: List<PostCommentAdapterModel> = emptyList()
    private val postsCommentsMutableFlow: MutableStateFlow<List<PostCommentAdapterModel>> = MutableStateFlow(adapterModelCommentsList)
    private val postsCommentsFlow: StateFlow<List<PostCommentAdapterModel>> = postsCommentsMutableFlow.asStateFlow()
    private val stateFlowPostsComments: Flow<StateComments> = postsCommentsFlow
        .map { comments -> comments.toList() }
        .map { comments -> StateComments(comments) }

    lateinit var adapter: PostAdapter
    private var adapterCommentary: PostCommentAdapter? = null
    private var adapterMood: PostMoodAdapter? = null
    private var paginationCommentary = Pagination()
    private var paginationMood = Pagination()
    private var lto: LottieAnimationView? = null
    private var txtPermission: EditText? = null
    private var dialog: Dialog? = null
    private var dialogView: View? = null
    private var bottomCommentsLaunched = false;

    private lateinit var adapterCategory: ListItemCheckAdapter
    private var listCategoryDialog: MutableList<AdapterItemListModel> = arrayListOf()
    private var listCategory: MutableList<AdapterItemListModel> = arrayListOf()
    private var category: MutableList<CategoryResponse> = arrayListOf()
    private var txtCommentary: EditText? = null
    private var rvCommentary: RecyclerView? = null
    private var rvMood: RecyclerView? = null
    private var fabSendMessage: FloatingActionButton? = null
    private var listCategoryId: MutableList<String> = mutableListOf()
    private var permissionName: String = ""

    private var listPostReadConfirmId: MutableList<String> = mutableListOf()

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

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



    private fun initUI(){
        // The adapter must exist before bindStateFlowUpdates starts collecting, because the
        // collector calls adapter.submitList on a lateinit property.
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

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                val modelSize = layoutManager.itemCount
                // findLastVisibleItemPosition() is a zero-based index, so adding 1 turns it into a
                // count. With 10 items and index 9 visible, 10 <= 10 and the next page is
                // requested. With no visible item it returns -1, giving 0.
                val lastItemViewed = layoutManager.findLastVisibleItemPosition() + 1

                // Load the next page once the last item has been reached
                if (pagination.loadMoreData && modelSize <= lastItemViewed && !loading) {
                    loadPosts()
                }
            }
        })

        binding.imgFilters.setOnClickListener {
            DialogFilter()
        }
    }

    private fun setupRefresh(){

        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.swipeRefresh.setOnRefreshListener {
            reset()
        }
    }

    private fun firstLoadToPostAdapter() {
        // Starts from a fresh Pagination so the first load requests the initial page.
        pagination = Pagination()

        val notification =
            parentFragment as NotificationFragment
        val tokenComunication = notification.tokenComunication

            // Tied to the view lifecycle. Every non-empty token emitted reloads references and
            // posts, and null or empty tokens are ignored.
            tokenComunication.observe(viewLifecycleOwner) { token: String? ->
            if ((token != null) && token.isNotEmpty()) {
                referencesLoad()
                loadPosts()
            }
        }
    }

    fun loadPosts() {
        // Set before the request is sent so the scroll listener skips further loads until this
        // request finishes.
        loading = true

        findPosts(FindSendPostRequest(
            referencesId = referencesId,
            listCategoryId = listCategoryId
        ))

    }

    fun reset() {
        reset = true
        // Restarts paging with loadMoreData enabled. processedIds is cleared so posts already seen
        // are accepted again on the first page.
        pagination = Pagination(loadMoreData = true)
        processedIds = hashSetOf()
        referencesLoad()
        loadPosts()

    }

    private fun loadAdapter() {
        // Keeps the current page and total but always re-enables loading more, so scrolling can
        // fetch again after the view is recreated.
        pagination = Pagination(current = pagination.current, totalPage = pagination.totalPage, loadMoreData = true)
        adapter = PostAdapter(this, this, this)
        binding.rvList.adapter = adapter

        val manager = LinearLayoutManager(context)
        binding.rvList.layoutManager = manager
    }


    private fun bindStateFlowUpdates() {
        // lifecycleScope follows the fragment, not its view, so this collection keeps running
        // until the fragment itself is destroyed.
        lifecycleScope.launch {
            stateFlowPosts.collect { state ->
                adapter.submitList(state.posts)
            }
        }
    }

    private fun findPosts(data: FindSendPostRequest) {
        binding.swipeRefresh.isRefreshing = true
        val notIn = mutableListOf<String>("")
        // The page requested is whatever getNextPage reports for the current pagination state.
        data.pagination = PaginationRequest(pagination.getNextPage, notIn = notIn)
        lifecycleScope.launch {

            try {
                // The network call runs on the IO dispatcher. The result comes back to
                // lifecycleScope's main thread, where the binding and adapter are used.
                val response: ClientResponse = withContext(Dispatchers.IO) {
                    servicesWS.communication("find-send-posts", data).awaitResponse(this@PostNewsFragment)
                }

                val data = util.gson.fromJson(response.result, BaseResponse::class.java)

                if (response.status == HttpStatusCode.OK) {
                    handlePostData(data!!)
                }else{
                    handleErrorResponse(data!!, response.status!!)
                }


            } catch (e: Exception) {
                Log.e("request error", e.toString())
                binding.swipeRefresh.isRefreshing = false
                loading = false
            }
        }
    }
}
