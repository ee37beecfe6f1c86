/*
 * Shows posts in a RecyclerView list, each with author, time, HTML text, avatar, up to four media
 * thumbnails and mood and comment counters. Item diffing sends small payloads when only the time,
 * or only the mood flag and counters, change, so those cases update a few labels instead of
 * running a full bind. A full bind resets the recycled holder, fills every section and then wires
 * the click callbacks to the three interfaces passed in. Avatars and thumbnails load through Coil.
 * Once an image has loaded, tapping it opens a full-screen Stfalcon viewer that starts from the
 * loaded bitmap and later swaps in the URL.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.post

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.memory.MemoryCache
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.ImagePreviewPostBinding
import com.norvivel.schoolmanageralumntutor.databinding.PostNewsItemFragmentBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.constraints.bottomToBottomOf
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.constraints.endToEndOf
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.constraints.marginBottom
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.constraints.marginEnd
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.constraints.marginStart
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.constraints.topToBottomOf
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostAdapterModel
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader

/**
 * The three constructor interfaces are kept for the adapter's lifetime: moods is told each time an
 * item is fully bound, listener gets taps and listenerLong gets the mood long press.
 */
class PostAdapter(
    private val moods: OnItemAppear,
    private val listener: OnItemClickListener,
    private val listenerLong: OnItemClickLongListener,
) : ListAdapter<PostAdapterModel, PostAdapter.ViewHolder>(PostAdapterDiffUtil()) {

    /**
     * Items count as the same post when idPost matches. Contents count as unchanged only when the
     * whole model is equal, which relies on the model's data class equality.
     */
    class PostAdapterDiffUtil : DiffUtil.ItemCallback<PostAdapterModel>() {
        override fun areItemsTheSame(
            oldItem: PostAdapterModel,
            newItem: PostAdapterModel,
        ): Boolean {
            return oldItem.idPost == newItem.idPost
        }

        override fun areContentsTheSame(
            oldItem: PostAdapterModel,
            newItem: PostAdapterModel,
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * At most one payload is returned, and only when nothing else changed: when the time and
         * the counters both differ, or either changes with any other field, none is sent.
         */
        override fun getChangePayload(oldItem: PostAdapterModel, newItem: PostAdapterModel): Any? {
            // Si cambia solo publishedTime
            if (oldItem.copy(publishedTime = newItem.publishedTime) == newItem) {
                // Copying the old item with only the new time and comparing it to the new item is
                // true exactly when every other field is equal. For example, if only the time
                // changed from one value to another, this branch wins.
                return ChangePayload.UpdatePublishedTime(newItem.publishedTime)
            }

            // Si cambian solo el mood o los contadores
            return if (oldItem.copy(isMood = newItem.isMood, commentaryCount = newItem.commentaryCount, likeCount = newItem.likeCount) == newItem) {
                // Returning super's result (null) when other fields differ leaves the payload
                // list empty, which leads to a full rebind below.
                ChangePayload.Update(newItem.isMood, newItem.commentaryCount, newItem.likeCount)
            } else super.getChangePayload(oldItem, newItem)
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // RecyclerView can queue several payloads for one position before binding. Only the last
        // one is applied here, and an empty list (no payload) falls through to the full bind.
        val payload = payloads.lastOrNull()
        if (payload is ChangePayload.Update) {
            holder.bindUpdate(payload.newIsMood, payload.newCommentaryCount, payload.newLikeCount)
        } else if (payload is ChangePayload.UpdatePublishedTime) {
            holder.bindUpdateTime(payload.newTime)
        } else {
            // Any other payload, or none, runs the two-argument overload, which rebuilds the whole
            // row.
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PostNewsItemFragmentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Runs for full binds only, so loadAdditionalData and the click listeners are not refreshed by
     * payload-only updates. The listeners keep the position and data object captured at the last
     * full bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)

        holder.bind(data)

        moods.loadAdditionalData(data)

        setupClickListeners(holder, position, data)
    }


    /**
     * These payload types are private, so only getChangePayload creates them and only the
     * payload-aware onBindViewHolder reads them.
     */
    private interface ChangePayload {
        data class Update(
            val newIsMood: Boolean,
            val newCommentaryCount: Int,
            val newLikeCount: Int,
        ) : ChangePayload

        data class UpdatePublishedTime(val newTime: String) : ChangePayload
    }

    /**
     * Every listener is reassigned on each full bind, replacing the ones left from the post this
     * recycled holder showed before.
     */
    private fun setupClickListeners(holder: ViewHolder, position: Int, data: PostAdapterModel) {
        holder.cardAvatar.setOnClickListener {
            listener.onProfilePostClick(position, data)
        }

        holder.btnMood.setOnClickListener {
            listener.onItemMoodClick(position, data)
        }

        holder.btnMood.setOnLongClickListener {
            listenerLong.onItemMoodLongClick(position, data)
            // Returning true consumes the long press, so a normal click is not also fired
            // afterwards.
            true
        }

        holder.btnComment.setOnClickListener {
            listener.onItemCommentClick(position, data)
        }

        holder.attach.setOnClickListener {
            listener.onItemAttachClick(position, data)
        }

        holder.event.setOnClickListener {
            listener.onItemOptionClick(position, data)
        }

        holder.btnShare.setOnClickListener {
            // The user name TextView is passed along with the data, so the share handler can read
            // what is currently shown (the institution name for SYSTEM posts).
            listener.onItemShareClick(data, holder.userName)
        }
    }

    /**
     * Kept separate from OnItemClickListener and supplied as its own constructor argument.
     */
    interface OnItemClickLongListener {
        fun onItemMoodLongClick(position: Int, data: PostAdapterModel)
    }

    interface OnItemClickListener {
        fun onItemPostClick(position: Int, data: PostAdapterModel)
        fun onItemMoodClick(position: Int, data: PostAdapterModel)
        fun onItemCommentClick(position: Int, data: PostAdapterModel)
        fun onItemAttachClick(position: Int, data: PostAdapterModel)
        fun onItemOptionClick(position: Int, data: PostAdapterModel)
        fun onProfilePostClick(position: Int, data: PostAdapterModel)
        fun onItemShareClick(data: PostAdapterModel, username: TextView)
    }

    /**
     * Called with the item on every full bind.
     */
    interface OnItemAppear {
        fun loadAdditionalData(data: PostAdapterModel)
    }

    inner class ViewHolder(private val binding: PostNewsItemFragmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned only in openViewer. The image-change listener and the delayed image swap both
         * read it through holder after show() has assigned it.
         */
        private lateinit var viewer: StfalconImageViewer<Any>

        // Vistas principales
        val post: TextView = binding.lblPostText
        val avatar: ImageView = binding.imgAvatar
        val attach: CardView = binding.cardAttach
        val event: ImageView = binding.imgEvent
        val cardAvatar: CardView = binding.crdvwAvatar
        val btnMood: ImageButton = binding.imgMood
        val btnComment: LinearLayout = binding.ctrComentary
        val btnShare: LinearLayout = binding.ctrShare
        val userName: TextView = binding.lblPostUser
        /**
         * The root view's context is used for colour lookups and for building the viewer.
         */
        val context: Context = binding.root.context

        // Vistas de medios
        private val mediaPost: ImagePreviewPostBinding = binding.postMediaContainer
        private val imageOne: ImageView = mediaPost.imageOne
        private val imageTwo: ImageView = mediaPost.imageTwo
        private val imageThree: ImageView = mediaPost.imageThree
        private val imageFour: ImageView = mediaPost.imageFour
        /**
         * The single-image view comes from the main binding, not from the four-image preview
         * container.
         */
        private val singleImage: ImageView = binding.singleImageView

        /**
         * restore must run first, because a recycled holder still carries the visibility, counters
         * and constraints of the previous post. The later steps only change what differs from
         * those defaults.
         */
        fun bind(data: PostAdapterModel) {
            restore()
            bindPostInfo(data)
            bindPostContent(data)
            bindPostMedia(data)
            bindUpdate(data.isMood, data.commentaryCount, data.likeCount)
        }

        /**
         * Every section is made visible and both counters are set to "0". Each bind step then
         * hides what the current post does not use.
         */
        private fun restore() {
            restorePictures()
            binding.apply {
                cardAttach.visibility = View.VISIBLE
                imgAttach.visibility = View.VISIBLE
                imgEvent.visibility = View.VISIBLE
                ctrComentary.visibility = View.VISIBLE
                postMediaContainer.root.visibility = View.VISIBLE
                sectionLikeComment.visibility = View.VISIBLE
                imgMood.isSelected = false
                lblCountComentary.text = "0"
                lblCountMood.text = "0"
            }
        }

        private fun bindPostInfo(data: PostAdapterModel) {
            // The user type is compared without regard to case, so "system" also counts as SYSTEM
            // and shows the institution name instead of the user's name.
            binding.lblPostUser.text = if (data.user.userType.equals(
                    "SYSTEM",
                    ignoreCase = true
                )
            ) data.institutionName else data.user.name
            binding.lblPostTime.text = data.publishedTime
        }

        private fun bindPostContent(data: PostAdapterModel) {
            binding.lblPostText.apply {
                // FROM_HTML_MODE_LEGACY keeps the tags rendered as formatted spans. The
                // LinkMovementMethod on the next line makes the link spans respond to taps.
                text = Html.fromHtml(data.post, Html.FROM_HTML_MODE_LEGACY)
                movementMethod = LinkMovementMethod.getInstance()
            }

            // The attachment card and icon start hidden and are shown again below only when the
            // attach list has at least one entry.
            binding.cardAttach.visibility = View.GONE
            binding.imgAttach.visibility = View.GONE
            binding.imgEvent.visibility = if (data.enabledOption) View.VISIBLE else View.GONE

            if (data.user.userType.equals("SYSTEM", ignoreCase = true)) {
                bindSystemUserAvatar(data)
            } else {
                bindRegularUserAvatar(data)
            }

            // Attach
            if (data.attach.size > 0) {
                binding.cardAttach.visibility = View.VISIBLE
                binding.imgAttach.visibility = View.VISIBLE
            }
            // Comments
            if (!data.config.comment) {
                // Comments are hidden only when the post config disables them; restore has already
                // made the section visible otherwise.
                binding.ctrComentary.visibility = View.GONE
            }
        }

        private fun bindSystemUserAvatar(data: PostAdapterModel) {
            // isPremium is compared with == true, so both false and null choose the bundled logo.
            // Only premium posts load the premium avatar URL.
            val o = if (data.isPremium == true) getDropboxURL(
                data.premiumAvatar
            ) else R.drawable.logo_sm
            var cacheKey: MemoryCache.Key? = null
            val imageView = avatar
            // FIT_CENTER keeps the whole logo visible, while regular avatars use CENTER_CROP.
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(o)
                .target(imageView)
                .apply {
                    placeholder(R.drawable.ic_user_recycler)
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {}
                        override fun onSuccess(
                            request: ImageRequest,
                            result: SuccessResult,
                        ) {
                            val bitmap = result.drawable.toBitmap()
                            // The memory cache key is kept so the viewer can show this cached
                            // image as its placeholder while it loads the URL.
                            cacheKey = result.memoryCacheKey

                            // The avatar only becomes tappable after a successful load, and only
                            // for premium posts whose premium avatar URL is not null or empty. The
                            // bitmap is passed as the viewer's only image, with the URL as its
                            // replacement.
                            if (!getDropboxURL(data.premiumAvatar).isNullOrEmpty() && data.isPremium == true) {
                                avatar.setOnClickListener {
                                    openViewer(
                                        0,
                                        avatar,
                                        arrayListOf(bitmap),
                                        listOf(avatar),
                                        cacheKey,
                                        o
                                    )
                                }
                            }
                        }

                        override fun onCancel(request: ImageRequest) {}

                        override fun onError(
                            request: ImageRequest,
                            result: ErrorResult,
                        ) {
                        }
                    })
                }
                .build()
            imageLoader.enqueue(request)
            // Non-premium system posts also get the primary colour as the avatar card background.
            if (data.isPremium != true) {
                binding.crdvwAvatar.setCardBackgroundColor(
                    ContextCompat.getColorStateList(context, R.color.primaryColor)
                )
            }
        }

        private fun bindRegularUserAvatar(data: PostAdapterModel) {
            val rawUrl = getDropboxURL(data.user.avatar)
            // An empty URL falls back to the default user drawable, so Coil loads a resource id
            // instead of a string.
            val o = if (rawUrl.isEmpty()) R.drawable.ic_user_recycler else rawUrl
            var cacheKey: MemoryCache.Key? = null
            val imageView = avatar
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(o)
                .target(imageView)
                .apply {
                    placeholder(R.drawable.ic_user_recycler)
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {}
                        override fun onSuccess(
                            request: ImageRequest,
                            result: SuccessResult,
                        ) {
                            val bitmap = result.drawable.toBitmap()
                            cacheKey = result.memoryCacheKey
                            // This check reads the premium fields, not the user's own avatar, so a
                            // regular avatar can only open the viewer when the post is premium and
                            // has a premium avatar URL.
                            if (!getDropboxURL(data.premiumAvatar).isNullOrEmpty() && data.isPremium == true) {
                                avatar.setOnClickListener {
                                    openViewer(
                                        0,
                                        avatar,
                                        arrayListOf(bitmap),
                                        listOf(avatar),
                                        cacheKey,
                                        o
                                    )
                                }
                            }
                        }

                        override fun onCancel(request: ImageRequest) {}

                        override fun onError(
                            request: ImageRequest,
                            result: ErrorResult,
                        ) {
                        }
                    })
                }
                .build()
            imageLoader.enqueue(request)
        }

        /**
         * Every media URL is passed through getDropboxURL before use. With no media, both the grid
         * and the single-image card are hidden.
         */
        private fun bindPostMedia(data: PostAdapterModel) {
            if (data.media.isNotEmpty()) {
                pictures(ArrayList(data.media.map { getDropboxURL(it.url) }))
            } else {
                mediaPost.root.visibility = View.GONE
                binding.singleImageCard.visibility = View.GONE
            }
        }


        /**
         * images may mix Bitmaps (already loaded thumbnails) and Strings (URLs). Bitmaps are shown
         * at once and Strings are loaded by Coil. imageViews holds the thumbnails, in the same
         * order as images, that the open and close transition uses.
         */
        fun openViewer(
            startPosition: Int, target: ImageView, images: ArrayList<Any>, imageViews: List<ImageView>, cache: MemoryCache.Key?, url: Any? = null,
        ) {
            // Inside the anonymous ImageLoader, this refers to that object, so the holder is
            // captured here to reach viewer.
            val holder = this

            val imageLoader = object : ImageLoader<Any> {
                override fun loadImage(imageView: ImageView, image: Any?) {
                    // Types other than String and Bitmap match no branch, so that page's ImageView
                    // is left unchanged.
                    when (image) {
                        is String -> {
                            // Cargar imagen remota con Coil
                            val imageLoader = Coil.imageLoader(imageView.context)
                            val request = ImageRequest.Builder(imageView.context)
                                .data(image)
                                .target(imageView)
                                .apply { placeholderMemoryCacheKey(cache) }
                                .build()

                            imageLoader.enqueue(request)
                        }

                        is Bitmap -> {
                            imageView.setImageBitmap(image)
                            // After 500 ms on the main thread, every Bitmap entry is replaced by
                            // url and the viewer reloads its list. For example, [a, bitmap, c]
                            // opened from thumbnail b becomes [a, b, c].
                            Handler(Looper.getMainLooper()).postDelayed({
                                // Reemplazar el Bitmap con la URL original en la lista de imágenes
                                val updatedImages = images.map { img ->
                                    if (img is Bitmap) url else img
                                }

                                // Actualizar el viewer con las URLs originales
                                holder.viewer.updateImages(updatedImages)
                            }, 500)
                        }
                    }
                }
            }

            // Lanzar el viewer con las imágenes
            viewer = StfalconImageViewer.Builder(context, images, imageLoader)
                .withStartPosition(startPosition)
                .withTransitionFrom(target)
                .withHiddenStatusBar(false)
                .withImageChangeListener { newIndex ->
                    holder.viewer.updateTransitionImage(imageViews.getOrNull(newIndex))
                }
                .show()
        }

        /**
         * Only counts one to four have a branch. Larger counts load nothing and leave the views as
         * restorePictures set them.
         */
        private fun pictures(mediaUrls: ArrayList<String>) {
            when (mediaUrls.size) {
                // singleImageCard is still visible from restorePictures, so this branch only hides
                // the grid.
                1 -> {
                    loadMedia(singleImage, mediaUrls[0], 0, mediaUrls)
                    // Ocultar vistas no necesarias para una imagen
                    mediaPost.root.visibility = View.GONE
                }

                // Both images are pinned to the parent's bottom with no margin, so the two images
                // take the full height. Images three and four are set to INVISIBLE.
                2 -> {
                    binding.singleImageCard.visibility = View.GONE
                    mediaPost.root.visibility = View.VISIBLE
                    // Ocultar las imágenes que no se usarán
                    imageThree.visibility = View.INVISIBLE
                    imageFour.visibility = View.INVISIBLE
                    // Configurar las restricciones
                    imageOne.bottomToBottomOf(mediaPost.parentConstraint)
                    imageOne.marginBottom(mediaPost.parentConstraint, 0f)
                    imageTwo.bottomToBottomOf(mediaPost.parentConstraint)
                    imageTwo.marginBottom(mediaPost.parentConstraint, 0f)
                    // Cargar las imágenes
                    loadMedia(imageOne, mediaUrls[0], 0, mediaUrls)
                    loadMedia(imageTwo, mediaUrls[1], 1, mediaUrls)
                }

                // Only imageOne is stretched to the parent's bottom. imageTwo keeps its bottom at
                // the horizontal guideline from restorePictures, and imageThree fills the space
                // left below it.
                3 -> {
                    binding.singleImageCard.visibility = View.GONE
                    mediaPost.root.visibility = View.VISIBLE
                    // Ocultar las imágenes que no se usarán
                    imageFour.visibility = View.INVISIBLE
                    // Configurar las restricciones
                    imageOne.bottomToBottomOf(mediaPost.parentConstraint)
                    imageOne.marginBottom(mediaPost.parentConstraint, 0f)
                    // Cargar las imágenes
                    loadMedia(imageOne, mediaUrls[0], 0, mediaUrls)
                    loadMedia(imageTwo, mediaUrls[1], 1, mediaUrls)
                    loadMedia(imageThree, mediaUrls[2], 2, mediaUrls)
                }

                // Four images use the guideline grid exactly as restorePictures left it.
                4 -> {
                    binding.singleImageCard.visibility = View.GONE
                    mediaPost.root.visibility = View.VISIBLE
                    // Cargar todas las imágenes
                    loadMedia(imageOne, mediaUrls[0], 0, mediaUrls)
                    loadMedia(imageTwo, mediaUrls[1], 1, mediaUrls)
                    loadMedia(imageThree, mediaUrls[2], 2, mediaUrls)
                    loadMedia(imageFour, mediaUrls[3], 3, mediaUrls)
                }
            }
        }

        /**
         * Undoes the constraint changes made by the two- and three-image branches. imageOne and
         * imageTwo are pinned back to the horizontal guideline, and imageOne to the vertical one,
         * so each bind starts from the four-image grid.
         */
        private fun restorePictures() {
            mediaPost.root.visibility = View.GONE
            binding.singleImageCard.visibility = View.VISIBLE
            imageOne.visibility = View.VISIBLE
            imageTwo.visibility = View.VISIBLE
            imageThree.visibility = View.VISIBLE
            imageFour.visibility = View.VISIBLE
            // Configurar imageOne
            imageOne.bottomToBottomOf(mediaPost.guidelineHorizontal)
            imageOne.endToEndOf(mediaPost.guidelineVertical)
            imageOne.marginBottom(mediaPost.parentConstraint, 2f)
            imageOne.marginEnd(mediaPost.parentConstraint, 2f)
            // Configurar imageFour
            imageFour.marginStart(mediaPost.parentConstraint, 0f)
            imageFour.topToBottomOf(mediaPost.guidelineHorizontal)
            imageFour.marginEnd(mediaPost.parentConstraint, 2f)
            imageFour.marginBottom(mediaPost.parentConstraint, 0f)
            // Configurar imageTwo
            imageTwo.bottomToBottomOf(mediaPost.guidelineHorizontal)
            imageTwo.marginBottom(mediaPost.parentConstraint, 2f)
        }

        /**
         * Each thumbnail gets its own load. The tap handler is installed only when the load
         * succeeds, so a failed image never opens the viewer.
         */
        private fun loadMedia(
            image: ImageView,
            url: String,
            startPosition: Int,
            mediaUrls: ArrayList<String>,
        ) {
            var cacheKey: MemoryCache.Key? = null
            lateinit var updatedMediaUrls: ArrayList<Any>
            // Built from the URL count so the viewer's transition thumbnails line up with
            // mediaUrls by index.
            val imageViewsList = createImageViewList(mediaUrls)

            // Cargar la imagen con Coil
            val imageLoader = Coil.imageLoader(image.context)
            val request = ImageRequest.Builder(image.context)
                .data(url)
                .target(image)
                .apply {
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                        }

                        override fun onSuccess(
                            request: ImageRequest,
                            result: SuccessResult,
                        ) {
                            cacheKey = result.memoryCacheKey
                            val bitmap = result.drawable.toBitmap()
                            // Every entry equal to url becomes the loaded bitmap, so the viewer
                            // can show this image at once without a network fetch. Duplicate URLs
                            // are all replaced.
                            updatedMediaUrls =
                                ArrayList(mediaUrls.map { if (it == url) bitmap else it })
                            image.setOnClickListener {
                                openViewer(
                                    startPosition,
                                    image,
                                    updatedMediaUrls,
                                    imageViewsList,
                                    cacheKey,
                                    url
                                )
                            }
                        }

                        override fun onCancel(request: ImageRequest) {
                        }

                        override fun onError(
                            request: ImageRequest,
                            result: ErrorResult,
                        ) {
                        }
                    })
                    // The second call sets a 300 ms crossfade duration for the same request.
                    crossfade(true)
                    crossfade(300)
                }
                .build()

            imageLoader.enqueue(request)
        }

        /**
         * Follows the same per-count layout as pictures. Other sizes give an empty list, so the
         * viewer then has no transition thumbnail.
         */
        private fun createImageViewList(mediaUrls: List<String>): List<ImageView> {
            return when (mediaUrls.size) {
                1 -> listOf(singleImage)
                2 -> listOf(imageOne, imageTwo)
                3 -> listOf(imageOne, imageTwo, imageThree)
                4 -> listOf(imageOne, imageTwo, imageThree, imageFour)
                else -> emptyList()
            }
        }

        /**
         * Shared by the full bind and the counters payload, so both paths set the mood state and
         * counters the same way.
         */
        internal fun bindUpdate(isMood: Boolean, commentaryCount: Int, likeCount: Int) {
            btnMood.isSelected = isMood
            binding.lblCountComentary.text = commentaryCount.toString()
            binding.lblCountMood.text = likeCount.toString()
        }

        /**
         * Reached only through the UpdatePublishedTime payload.
         */
        internal fun bindUpdateTime(newTime: String) {
            binding.lblPostTime.text = newTime // Actualiza solo el TextView que muestra el tiempo
        }
    }
}
