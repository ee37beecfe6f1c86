package com.norvivel.schoolmanageralumntutor.ui.notification

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListItemCheckAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostCommentAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostFileAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostMoodAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ModalCommentsSheet
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.SupertToastUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostCommentAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostFileAdapterModel
import com.norvivel.schoolmanageralumntutor.services.response.communication.categoryPost.CategoryResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity

class PostNewsFragment : Fragment(), PostAdapter.OnItemAppear,
    PostAdapter.OnItemClickListener,
    PostAdapter.OnItemClickLongListener,
    PostMoodAdapter.OnItemCLickListener,
    PostCommentAdapter.OnItemClickListener,
    PostFileAdapter.OnItemClickListener,
    NavigationActivity.OnFragmentsListeners,
    ModalCommentsSheet.BottomSheetCloseListener,
    ListItemCheckAdapter.OnItemCheck {

    private lateinit var listCategory: List<AdapterItemListModel>
    private lateinit var listCategoryId: MutableList<String>
    private lateinit var category: List<CategoryResponse>


    private var permissionName: String? = ""

    private lateinit var txtPermission: EditText
    private lateinit var dialogView: View
    private var dialog: Dialog? = null


    private lateinit var listCategoryDialog: List<AdapterItemListModel>
    private lateinit var adapterCategory: ListItemCheckAdapter

    /**
     * Builds and shows the category check dialog. listCategory, listCategoryDialog, listCategoryId
     * and txtPermission must already be initialized, or this throws
     * UninitializedPropertyAccessException.
     */
    private fun DialogCategory() {
        dialog = Dialog(binding.root.context)
        dialogView = View.inflate(binding.root.context, R.layout.dialog_custom_check_layout, null)
        val lblSelectOptions = dialogView.findViewById<TextView>(R.id.lblDialogCheckItemTitleCustom)
        lblSelectOptions.setText(R.string.category)
        val rvDialogCustomCheckListItem = dialogView.findViewById<RecyclerView>(R.id.rvDialogCustomCheckListItem)
        // Copies the last accepted checks into the dialog list by matching id, so reopening the
        // dialog shows the previous selection.
        listCategory.forEach { c ->
            listCategoryDialog.forEach { cd ->
                if (c.id == cd.id)
                    cd.checked = c.checked
            }
        }
        // A new adapter is built on each open, over the same listCategoryDialog instance, so
        // checks made here change that list directly.
        adapterCategory = ListItemCheckAdapter(listCategoryDialog, this@PostNewsFragment)
        rvDialogCustomCheckListItem.layoutManager = LinearLayoutManager(binding.root.context)
        rvDialogCustomCheckListItem.adapter = adapterCategory


        val alert = AlertDialog.Builder(binding.root.context)
        alert.setPositiveButton(R.string.dialogButtonAcept, DialogInterface.OnClickListener { dialog, which ->
            listCategory = adapterCategory.list.toMutableList()

            // Reset before rebuilding, so repeated accepts replace the old names and ids instead
            // of adding to them.
            permissionName = ""
            listCategoryId.clear()
            listCategory.forEach { cd ->
                listCategoryDialog.forEach { c ->
                    if (cd.id == c.id) {
                        cd.checked = c.checked
                    }
                }
            }
            listCategoryDialog.forEach { f->
                if(f.checked) {
                    // Titles are joined with a trailing separator, e.g. checking "A" and "B" gives
                    // "A;B;". If nothing is checked, the result stays empty and listCategoryId is
                    // left empty.
                    permissionName += f.title+";"
                    listCategoryId.add(f.id)
                }
            }
            txtPermission.setText(permissionName)
            dialog.dismiss()
        })
        alert.setNegativeButton(R.string.dialogButtonCancel, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        })
        alert.setView(dialogView)
        val alertDialog = alert.create()
        alertDialog.show()
        // getButton only returns the button after show(), so the colour must be set after this
        // call.
        val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray))
        alertDialog.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->

        })
    }

    override fun onItemCheckClick(
        v: View,
        position: Int,
        obj: AdapterItemListModel
    ) {
        // The adapter owns the checked state, so the toggle is passed on by position.
        adapterCategory.setCheck(position)
    }


    override fun onItemAdjuntClick(v: View, position: Int, data: PostFileAdapterModel) {
        // The parameter is added with "&", so data.url is expected to already carry a query
        // string.
        var path = "${data.url}&raw=1"
        // The name always ends in ".pdf", whatever the file type is.
        downloadFile(binding.root.context, path, "${data.file}.pdf")
    }

    fun downloadFile(context: Context, url: String, fileName: String) {
        val toastUtilLong = SupertToastUtil(context)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)

        // Configuración de la solicitud de descarga
        request.apply {
            // Either Wi-Fi or mobile data may be used, but roaming is blocked on the next line.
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
        // This toast only confirms that the download was queued, not that it finished.
        toastUtilLong.info(ContextCompat.getString(context, R.string.downloading))
    }
    data class State(
        val post: List<PostAdapterModel>
    )

    data class StateComments(
        val post: List<PostCommentAdapterModel>
    )

    override fun onItemPostClick(position: Int, data: PostAdapterModel) {

    }

    override fun onProfilePostClick(position: Int, data: PostAdapterModel) {

    }
}
