package com.norvivel.schoolmanageralumntutor.ui.notification

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListItemCheckAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostCommentAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostFileAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostMoodAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ModalCommentsSheet
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.scrollToTop
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostMediaAdapterModel
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostCountDetailRequest
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostNewsFragment : Fragment(), PostAdapter.OnItemAppear,
    PostAdapter.OnItemClickListener, PostAdapter.OnItemClickLongListener,
    PostMoodAdapter.OnItemCLickListener, PostCommentAdapter.OnItemClickListener,
    PostFileAdapter.OnItemClickListener, NavigationActivity.OnFragmentsListeners,
    ModalCommentsSheet.BottomSheetCloseListener, ListItemCheckAdapter.OnItemCheck {

    private var bottomCommentsLaunched = false
    private var userId = ""

    private suspend fun sharePost(
        mediaList: MutableList<PostMediaAdapterModel>,
        username: String,
        postData: String
    ) {
        try {
            val intent: Intent
            // With no media, only the formatted text is shared.
            if (mediaList.isEmpty()) {
                intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.ShareTextFormat, username, postData)
                )
            } else if (mediaList.size == 1) {
                // One media item is always written to the same file name, so each single-image
                // share overwrites the previous one.
                val media = mediaList[0].url.getDropboxURL()
                val bitmap: Bitmap? = loadBitmapFromUrl(media)
                val sharedFile = File(binding.root.context.cacheDir, "images").run {
                    // Creating a file named school_manager_app_shared.jpeg inside folder of the images
                    this.mkdirs()
                    File(this, "school_manager_app_shared.jpeg")
                }
                withContext(Dispatchers.IO) {
                    // When the image fails to load, the bitmap is null and the stream only creates
                    // or truncates the file, so an empty file is still shared.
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
                intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // Without this flag the receiving app cannot open the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // The type comes from the FileProvider, based on the .jpeg extension, so the
                    // chooser sees image/jpeg.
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
                val imageUris = arrayListOf<Uri>()
                // Every download and write runs on the IO dispatcher. The intent is built only
                // after all URIs have been collected.
                withContext(Dispatchers.IO) {
                    // Save every image in the cache folder and collect its content URI
                    val imagesFolder = File(binding.root.context.cacheDir, "images")
                    imagesFolder.mkdirs()
                    // File names carry the item index so images of one share don't overwrite each
                    // other. For example, three items become _0, _1 and _2.jpeg.
                    mediaList.forEachIndexed { index, item ->
                        val itemBitmap = loadBitmapFromUrl(item.url.getDropboxURL())
                        val itemFile = File(imagesFolder, "school_manager_app_shared_$index.jpeg")
                        FileOutputStream(itemFile).use { stream ->
                            itemBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        }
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
            binding.root.context.startActivity(
                Intent.createChooser(
                    intent,
                    "Elige una aplicación."
                )
            )
        } catch (e: IOException) {
            // Only I/O failures are swallowed here. Any other exception propagates to the caller's
            // coroutine.
            e.printStackTrace()
        }
    }

    /**
     * Returns null when Coil gives an error result instead of a SuccessResult.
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
        // Reselecting the current tab scrolls the list back to the top.
        binding.rvList.scrollToTop()
    }

    override fun onBottomSheetCancelled(idPost: String) {
        // Clearing the flag lets the comments sheet be opened again. Counts for the post are then
        // reloaded, since comments may have changed while it was open.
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
}
