package com.norvivel.schoolmanageralumntutor.ui.notification

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListItemCheckAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostCommentAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostFileAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostMoodAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ModalCommentsSheet
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostCommentAdapterModel
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostMoodRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.SetMoodRequest
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PostNewsFragment : Fragment(),
    PostAdapter.OnItemAppear,
    PostAdapter.OnItemClickListener,
    PostAdapter.OnItemClickLongListener,
    PostMoodAdapter.OnItemCLickListener,
    PostCommentAdapter.OnItemClickListener,
    PostFileAdapter.OnItemClickListener,NavigationActivity.OnFragmentsListeners,
    ModalCommentsSheet.BottomSheetCloseListener, ListItemCheckAdapter.OnItemCheck {

        private var paginationMood = Pagination()

        lateinit var adapter: PostAdapter
        private lateinit var adapterMood: PostMoodAdapter

        private lateinit var rvMood: RecyclerView

        /**
         * The whole post list lives here; every change emits a new list rather than editing items
         * in place, so collectors always see a fresh snapshot.
         */
        val postsMutableFlow: MutableStateFlow<List<PostAdapterModel>> = MutableStateFlow(adapterModelList)
        private val postsFlow: StateFlow<List<PostAdapterModel>> = postsMutableFlow.asStateFlow()

        private var userId = ""

        private var bottomCommentsLaunched: Boolean = false

        private lateinit var dialogView: View
        private var dialog: Dialog? = null

    private lateinit var lto: LottieAnimationView

    override fun onItemMoodClick(position: Int, data: PostAdapterModel) {
            // Optimistic toggle matched by idPost, not position. The new count comes from the old
            // isMood: isMood false with likeCount 4 becomes true with 5, and true with 5 becomes
            // false with 4.
            val newData = postsFlow.value.map {
                if(it.idPost == data.idPost) it.copy(
                    isMood = !it.isMood,
                    likeCount = if(it.isMood) it.likeCount - 1 else it.likeCount + 1) else it
            }
            lifecycleScope.launch {
                postsMutableFlow.emit(newData)
            }
            // Sent right after the local emit is queued, without waiting for it. Only the post id
            // and user id go in the request.
            setMood(SetMoodRequest(data.idPost, userId))
        }

        override fun onItemMoodLongClick(position: Int, data: PostAdapterModel) {
            val dialogLayout = layoutInflater.inflate(R.layout.post_mood_bottom_sheet_layout, null)
            val dialog = BottomSheetDialog(binding.root.context, R.style.Theme_Material3_Light_BottomSheetDialog)
            rvMood = dialogLayout.findViewById(R.id.rvList)

            lto = dialogLayout.findViewById<View>(R.id.includeEmpty).findViewById(R.id.lteLoad)
            lto.isVisible = false

            // Reset per sheet so a new post's moods start from the first page and do not inherit
            // the previous post's paging state.
            paginationMood = Pagination()
            findMoods(request = FindPostMoodRequest(postId = data.idPost))
            rvMood.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast to a nullable type only lets null through; any other layout manager
                    // type throws here.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (paginationMood.loadMoreData && layoutManager != null) {
                        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        // Loads the next page once the last item is fully visible. On an empty
                        // list both sides are -1, so this also requests a page. adapterMood must
                        // be assigned before the first scroll.
                        if (lastVisibleItemPosition == adapterMood.itemCount - 1) {
                            findMoods(FindPostMoodRequest(postId = data.idPost))
                        }
                    }
                }
            })

            dialog.setContentView(dialogLayout)
            // Lets only the inflated layout's own background show, not the window's default.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        override fun onItemCommentClick(position: Int, data: PostAdapterModel){
            // Blocks a second comments sheet on repeated taps. The flag stays true until something
            // clears it; this fragment registers itself as the sheet's close listener.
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
            val message = getString(R.string.ShareString)
            // The name is read from the row's view at tap time, not from the model.
            val user = username.text.toString()
            val postData = data.post
            // The snackbar appears before sharing starts and does not wait for it.
            Snackbar.make(binding.rvList, message, Snackbar.LENGTH_LONG).show()
            lifecycleScope.launch {
                sharePost(data.media, user, postData)
            }
        }

        override fun onItemOptionCommentaryClick(position: Int, data: PostCommentAdapterModel) {
            dialogOptionCommentary(data.id)
        }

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

            // Only the delete option is visible. The hidden edit option's listener just dismisses.
            option1.visibility = View.GONE

            val dialogDelete: AlertDialog = AlertDialog.Builder(binding.root.context)
                .setView(dialogView)
                .create()
            dialogDelete.setTitle(resources.getString(R.string.selectAction))
            dialogDelete.show()

            option1.setOnClickListener{
                dialogDelete.dismiss()
            }
            // Delete runs on the first tap with no second confirmation, then the menu closes.
            cardDelete.setOnClickListener{
                deletePost(idPost)
                dialogDelete.dismiss()
            }

        }

        /**
         * Same menu layout as the post options, but delete acts on a comment id.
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
    }
