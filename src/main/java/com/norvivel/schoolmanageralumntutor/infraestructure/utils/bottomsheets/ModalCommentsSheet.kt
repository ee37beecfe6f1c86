/*
 * Shows the comments of one post in a full-height bottom sheet, lets the user add a comment and
 * lets them delete their own comments. onCreateView inflates the binding and creates the Utilities
 * and ServicesWS helpers. initUI then attaches the adapter, starts the first fetch and wires the
 * send button. A successful send reloads the whole list from the server, while a successful delete
 * only filters the cached adapterModelCommentsList and submits it again. Network work runs on
 * Dispatchers.IO inside lifecycleScope, and UI updates check _binding because the view can be
 * destroyed while a request is in flight.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets

import android.animation.Animator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostCommentAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PostCommentBottomSheetLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.scrollToBottom
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toTitleCase
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostCommentAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.UserCommunicationAdapter
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.CreatePostCommentaryRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.DeletePostRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostCommentaryRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.communication.post.PostCommentaryResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModalCommentsSheet() : BottomSheetDialogFragment(), PostCommentAdapter.OnItemClickListener {

    // The post and the user travel in the arguments, so the fragment manager can create the sheet
    // again after a rotation or a process restore.
    constructor(data: PostAdapterModel, userId: String) : this() {
        arguments = bundleOf("data" to Gson().toJson(data), "userId" to userId)
    }
    /**
     * Decoded from the JSON argument once per instance, on first access; requireArguments throws
     * if the sheet was created without arguments.
     */
    val data: PostAdapterModel by lazy { Gson().fromJson(requireArguments().getString("data"), PostAdapterModel::class.java) }
    /**
     * Read from the arguments on every access; the !! throws if the key is missing.
     */
    private val userId: String get() = requireArguments().getString("userId")!!

    /**
     * Non-null only between onCreateView and onDestroyView; code that may run after the view is
     * gone checks this field rather than binding.
     */
    private var _binding: PostCommentBottomSheetLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Both helpers are assigned in onCreateView, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var util : Utilities
    internal lateinit var servicesWS: ServicesWS
    private var closeListener: BottomSheetCloseListener? = null
    private lateinit var adapterCommentary: PostCommentAdapter
    /**
     * Supplies the page number for each fetch, and is replaced with the server's current and total
     * page after every successful load.
     */
    private var paginationCommentary = Pagination()

    /**
     * Last list handed to the adapter; deletes filter this copy instead of fetching again.
     */
    private var adapterModelCommentsList:List<PostCommentAdapterModel> = emptyList()

    /**
     * Fired from onCancel, so it runs when the user cancels the sheet, not when it is dismissed
     * from code.
     */
    interface BottomSheetCloseListener {
        fun onBottomSheetCancelled(idPost:String)
    }

    private var commentJob: Job? = null // Job para controlar la carga de comentarios

    fun setCloseListener(listener: BottomSheetCloseListener) {
        this.closeListener = listener
    }

    /**
     * The transparent window background lets the sheet layout's own shape show. On show, the sheet
     * is forced to expanded and skipCollapsed is set, so dragging down hides it instead of
     * stopping at a peek height. The cast to FrameLayout throws if the design_bottom_sheet view is
     * absent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.Theme_EditText_Material)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PostCommentBottomSheetLayoutBinding
            .inflate(inflater, container, false)
        util = Utilities(binding.root.context)
        servicesWS = ServicesWS(binding.root.context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * The adapter is attached before the fetch starts, so submitList in the fetch always has a
     * target; the empty-state animation stays hidden until a result arrives.
     */
    private fun initUI() {
        binding.includeEmpty.lteLoad.visibility = View.GONE
        loadCommentaryAdapter()
        findPostCommentary(FindPostCommentaryRequest(postId = data.idPost))
        listeners()
    }

    /**
     * The button is disabled before validation to block double sends. It is enabled again either
     * by validateAndCreateCommentary on invalid input or in the finally block of
     * createPostCommentary.
     */
    private fun listeners() {
        binding.btnSendMessage.setOnClickListener {
            setFabState(false)
            validateAndCreateCommentary(
                CreatePostCommentaryRequest(
                    commentary = binding.txtInputSendMessenger.text.toString(),
                    postId = data.idPost
                )
            )
        }
    }

    private fun loadCommentaryAdapter() {
        adapterCommentary = PostCommentAdapter(this)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapterCommentary
        binding.rvList.setHasFixedSize(true)
    }

    /**
     * The request built by the click listener has no user, so it is filled here from the
     * arguments. Each field is trimmed before the check, so a comment of "   " sends nothing and
     * simply re-enables the button.
     */
    private fun validateAndCreateCommentary(postCommentaryRequest: CreatePostCommentaryRequest) {
        postCommentaryRequest.userId = userId

        if (postCommentaryRequest.commentary.trim().isNotEmpty() &&
            postCommentaryRequest.postId.trim().isNotEmpty() &&
            postCommentaryRequest.userId.trim().isNotEmpty()
        ) {
            createPostCommentary(postCommentaryRequest)
        } else
            setFabState(true)
    }

    /**
     * The body is parsed as MessageValidationResponse for every status. HTTP 200 with the success
     * code clears the input and reloads the list. HTTP 200 with another code shows the server
     * message. For any other status, a generic status message is shown if the body code is empty,
     * otherwise the server message.
     */
    private fun createPostCommentary(postCommentaryRequest: CreatePostCommentaryRequest) {
        lifecycleScope.launch {
            try {
                val responseClient = withContext(Dispatchers.IO) {
                    servicesWS.postCommentaryServiceCommunication().create(postCommentaryRequest)
                }
                val responseResult = util.gson.fromJson(
                    responseClient.result,
                    MessageValidationResponse::class.java)

                // The inner if/else is one statement, so the else if below pairs with this status
                // check.
                if (responseClient.status == HttpStatusCode.OK)
                    if (responseResult.code == ErrorCode.Successfull) {
                        binding.txtInputSendMessenger.text!!.clear()
                        findPostCommentary(FindPostCommentaryRequest(postId = postCommentaryRequest.postId))
                    } else
                        util.resolverMessage?.messageStatusCodeSM(
                            statusCode = responseResult.code,
                            message = responseResult.message,
                            description = responseResult.description
                        )
                else if (responseResult.code.isEmpty())
                    util.resolverMessage?.messageStatusCode(responseClient.status)
                else
                    util.resolverMessage?.messageStatusCodeSM(
                        statusCode = responseResult.code,
                        message = responseResult.message,
                        description = responseResult.description
                    )
            } catch (ex: Exception) {
                // Errors are ignored; the send button is re-enabled in finally
            } finally {
                // Guarded because the view may have been destroyed while the request ran, and
                // setFabState goes through binding.
                if (_binding != null) setFabState(true)
            }
        }
    }

    /**
     * Cancelling the previous fetch lets only the latest response fill the list; two quick sends
     * trigger two reloads, and the first one is cancelled.
     */
    private fun findPostCommentary(postCommentaryRequest: FindPostCommentaryRequest) {
        commentJob?.cancel() // Cancelar cualquier carga anterior

        // Asks for pages of up to 1000 records; the page number depends on the Pagination state
        // left by the previous successful load.
        val requestCommentary = mutableListOf("")
        postCommentaryRequest.pagination = PaginationRequest(
            currentPage = paginationCommentary.getNextPage,
            perPager = "1000",
            requestCommentary
        )

        commentJob = lifecycleScope.launch {
            try {
                val responseClient = withContext(Dispatchers.IO) {
                    servicesWS.postCommentaryServiceCommunication().find(postCommentaryRequest)
                }

                // Records arrive as generic JSON. They are serialized again and parsed as a
                // PostCommentaryResponse array to get typed objects.
                val responseResult = util.gson.fromJson(
                    responseClient.result,
                    BaseResponse::class.java
                )

                // All UI work is skipped if the view was destroyed during the request.
                _binding?.let {
                    if (responseClient.status == HttpStatusCode.OK) {
                        if (responseResult.code == ErrorCode.Successfull) {
                            // Each comment's author name is title-cased and its age formatted
                            // through formatTimeAgoPosts. enabledOption is true only when the
                            // author's _id equals the current userId.
                            adapterModelCommentsList =
                                util.gson.fromJson(
                                    util.gson.toJson(responseResult.records),
                                    Array<PostCommentaryResponse>::class.java
                                ).map { comments ->

                                    PostCommentAdapterModel(
                                        id = comments._id,
                                        idPost = comments.post,
                                        commentary = comments.commentary,
                                        user = UserCommunicationAdapter(
                                            comments.user._id,
                                            comments.user.idUser,
                                            comments.user.name.toTitleCase(),
                                            comments.user.userType,
                                            comments.user.avatar,
                                        ),
                                        publishedTime = formatTimeAgoPosts(
                                            comments.ago,
                                            comments.time.toInt()
                                        ),
                                        enabledOption = userId == comments.user._id
                                    )
                                }

                            adapterCommentary.submitList(adapterModelCommentsList)
                            // An empty result hides the list and fades the empty-state animation
                            // in from alpha 0 over 300 ms. Otherwise the animation fades out, is
                            // paused, and is set to GONE when the fade ends.
                            if (adapterModelCommentsList.isEmpty()) {
                                it.rvList.visibility = View.GONE
                                it.includeEmpty.lteLoad.apply {
                                    visibility = View.VISIBLE
                                    alpha = 0f
                                    // Passing null clears the listener set by an earlier fade-out,
                                    // so a stale onAnimationEnd cannot hide the view that is being
                                    // shown now.
                                    animate()
                                        .alpha(1f)
                                        .setDuration(300L)
                                        .setListener(null)
                                    playAnimation()
                                }
                            } else {
                                it.rvList.visibility = View.VISIBLE
                                it.includeEmpty.lteLoad.apply {
                                    animate()
                                        .alpha(0f)
                                        .setDuration(300L)
                                        .setListener(object : Animator.AnimatorListener {
                                            override fun onAnimationStart(animation: Animator) {}
                                            override fun onAnimationEnd(animation: Animator) {
                                                visibility = View.GONE
                                            }
                                            override fun onAnimationCancel(animation: Animator) {}
                                            override fun onAnimationRepeat(animation: Animator) {}
                                        })
                                    pauseAnimation()

                                }

                            }

                            // Stored only on success, so a failed load leaves the next page number
                            // unchanged.
                            paginationCommentary = Pagination(
                                current = responseResult.currentPage,
                                totalPage = responseResult.totalPages,
                                firtsLoad = false
                            )
                        } else util.resolverMessage?.messageStatusCodeSM(
                            statusCode = responseResult.code,
                            message = responseResult.message
                        )
                    } else if (responseResult.code.isEmpty())
                        util.resolverMessage?.messageStatusCode(responseClient.status)
                    else
                        util.resolverMessage?.messageStatusCodeSM(
                            statusCode = responseResult.code,
                            message = responseResult.message
                        )

                }
            } catch (e: Exception) {
                // A cancelled fetch also lands here, because coroutine cancellation is thrown as
                // an Exception.
                val resp = e.toString()
                Log.d("tag error", resp)
            } finally {
                // Runs on failure and cancellation too; the safe calls cover a view that is
                // already gone.
                _binding?.rvList?.scrollToBottom()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reports the post id so the caller can tell which post's sheet was cancelled.
        closeListener?.onBottomSheetCancelled(data.idPost)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the fetch job is held in a field; clearing the binding afterwards makes later
        // binding access throw.
        commentJob?.cancel() // Cancelar cualquier trabajo en progreso
        _binding = null
    }

    /**
     * The position is ignored; only the comment id is needed for the delete.
     */
    override fun onItemOptionCommentaryClick(position: Int,data:PostCommentAdapterModel) {
        dialogOptionCommentary(data.id)
    }

    /**
     * Reuses a generic two-option layout. The edit card is hidden, so only delete is offered.
     * Delete starts the request and closes the dialog at once, without waiting for the result.
     */
    private fun dialogOptionCommentary(id:String) {
        val options = android.view.View.inflate(binding.root.context, R.layout.dialog_menu_options_layout, null)

        val cvOption1: CardView = options.findViewById(R.id.cvOption1)
        val cvOption2: CardView = options.findViewById(R.id.cvOption2)
        val imgOption1: ImageView = options.findViewById(R.id.imgOption1)
        val imgOption2: ImageView = options.findViewById(R.id.imgOption2)
        val txtOption1: TextView = options.findViewById(R.id.lblOption1)
        val txtOption2: TextView = options.findViewById(R.id.lblOption2)

        txtOption2.setText(R.string.delete)
        imgOption2.setImageResource(R.drawable.ic_delete_24)
        imgOption2.setColorFilter(imgOption1.context.getColor(R.color.red))

        txtOption1.setText(R.string.edit)
        imgOption1.setImageResource(R.drawable.ic_edit_24)
        imgOption1.setColorFilter(imgOption1.context.getColor(R.color.blueSM))

        // The hidden edit card still gets a listener below, which only closes the dialog.
        cvOption1.visibility = View.GONE

        val builder = AlertDialog.Builder(binding.root.context)
        builder.setView(options) //add your layout onto the dialog.
        val alert = builder.create()
        alert.setTitle(resources.getString(R.string.selectAction))
        alert.show() // show the dialog.

        cvOption1.setOnClickListener {
            alert.dismiss()
        }
        cvOption2.setOnClickListener {
            deleteCommentaryFromPost(id)
            alert.dismiss()
        }
    }

    /**
     * On success the comment is removed from the cached list by id and the list is submitted
     * again, with no refetch. If that empties the list, the empty state is shown the same way as
     * after a fetch. Status and error handling follow createPostCommentary, and exceptions are
     * dropped without any UI change.
     */
    private fun deleteCommentaryFromPost(idCommentary:String) {
        val requestDelete = DeletePostRequest(
            idCommentary
        )
        lifecycleScope.launch {
            try {
                val responseClient = withContext(Dispatchers.IO) {
                    servicesWS.postCommentaryServiceCommunication().delete(
                        requestDelete
                    )
                }
                val responseResult = util.gson.fromJson(
                    responseClient.result,
                    MessageValidationResponse::class.java
                )

                if (responseClient.status == HttpStatusCode.OK)
                    if (responseResult.code == ErrorCode.Successfull) {
                        adapterModelCommentsList = adapterModelCommentsList.filter { it.id != idCommentary }
                        adapterCommentary.submitList(adapterModelCommentsList)
                        if (adapterModelCommentsList.isEmpty()) {
                            binding.rvList.visibility = View.GONE
                            binding.includeEmpty.lteLoad.apply {
                                visibility = View.VISIBLE
                                alpha = 0f
                                animate()
                                    .alpha(1f)
                                    .setDuration(300L)
                                    .setListener(null)
                                playAnimation()
                            }
                        }
                    } else
                        util.resolverMessage?.messageStatusCodeSM(
                            statusCode = responseResult.code,
                            message = responseResult.message,
                            description = responseResult.description
                        )
                else if (responseResult.code.isEmpty())
                    util.resolverMessage?.messageStatusCode(responseClient.status)
                else
                    util.resolverMessage?.messageStatusCodeSM(
                        statusCode = responseResult.code,
                        message = responseResult.message,
                        description = responseResult.description
                    )
            } catch (ex: Exception) {
                // Errors are ignored
            }
        }
    }

    /**
     * true enables the button and tints it primaryColor, false disables it and tints it gray; it
     * goes through binding, so it is only valid while the view exists.
     */
    private fun setFabState(state:Boolean) {
        if (state) {
            binding.btnSendMessage.isEnabled = true
            binding.btnSendMessage.backgroundTintList = ContextCompat
                .getColorStateList(
                    binding.root.context,
                    R.color.primaryColor
                )
        } else {
            binding.btnSendMessage.isEnabled = false
            binding.btnSendMessage.backgroundTintList = ContextCompat
                .getColorStateList(
                    binding.root.context,
                    R.color.gray
                )
        }
    }

    /**
     * Maps the unit keyword from the server to a localized string with the count. For example, ago
     * "Hour" with time 3 formats R.string.hour_time with 3. "A few seconds ago" ignores the count,
     * and an unknown unit such as "Year" with 5 yields "5 Year ago".
     */
    private fun formatTimeAgoPosts(ago: String, time: Int): String {
        return when (ago) {
            "Min" -> requireContext().getString(R.string.minute_time, time)
            "Hour" -> requireContext().getString(R.string.hour_time, time)
            "Day" -> requireContext().getString(R.string.day_time, time)
            "Week" -> requireContext().getString(R.string.week_time, time)
            "Month" -> requireContext().getString(R.string.month_time, time)
            "A few seconds ago" -> requireContext().getString(R.string.seconds_ago)
            else -> "$time $ago ago"
        }
    }

    companion object {
        const val TAG = "ModalBottomSheet"
    }

}
