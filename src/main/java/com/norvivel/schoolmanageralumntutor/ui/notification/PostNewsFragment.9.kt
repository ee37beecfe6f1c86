package com.norvivel.schoolmanageralumntutor.ui.notification

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListItemCheckAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostCommentAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostFileAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.post.PostMoodAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ModalCommentsSheet
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.categoryPost.FindCategoryPostRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.categoryPost.FindCategoryReceiveRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.communication.categoryPost.CategoryResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows posts and keeps category state for a filter dialog. Categories load in two chained
 * requests, and posts load only after both finish.
 */
class PostNewsFragment : Fragment(), PostAdapter.OnItemAppear,
    PostAdapter.OnItemClickListener, PostAdapter.OnItemClickLongListener, PostMoodAdapter.OnItemCLickListener,
    PostCommentAdapter.OnItemClickListener, PostFileAdapter.OnItemClickListener,
    NavigationActivity.OnFragmentsListeners, ModalCommentsSheet.BottomSheetCloseListener, ListItemCheckAdapter.OnItemCheck {

    private var reset = false
    private lateinit var dialogView: View
    private lateinit var dialog: Dialog
    private lateinit var txtPermission: EditText
    private lateinit var util: Utilities
    private val listCategoryDialog: MutableList<AdapterItemListModel> = mutableListOf()
    private val listCategory: MutableList<AdapterItemListModel> = mutableListOf()
    private val category: MutableList<CategoryResponse> = mutableListOf()
    private val listCategoryId: MutableList<String> = mutableListOf()
    private var permissionName = ""

    private fun findCategory(request: FindCategoryPostRequest = FindCategoryPostRequest()) {
        val pagination = PaginationRequest("1", "1000", mutableListOf("")).apply {
            request.setPagination(this)
        }

        lifecycleScope.launch {
            try {
                val process = withContext(Dispatchers.IO) {
                    async { viewModel.loadCategoryResponse(this@PostNewsFragment, request) }.await()
                }

                // The body is parsed before the status check so that a failed response can still
                // show the server's code and message.
                val response = util.getGson().fromJson(process.getResult(), BaseResponse::class.java)

                if (process.getStatus() == HttpStatusCode.OK) {
                    // Only this body code counts as success. Any other code gets the generic "500"
                    // message rather than the server's own.
                    if (response.getCode() == "999") {
                        val listResponse = response.getRecords()
                        // The untyped records go back through JSON so Gson can turn them into a
                        // typed CategoryResponse array.
                        val records = util.getGson().toJson(listResponse)
                        val responseDecoded = util.getGson().fromJson(records, Array<CategoryResponse>::class.java)

                        // Only category is cleared here. listCategory, listCategoryDialog and
                        // listCategoryId keep their earlier entries when this runs again.
                        category.clear()

                        for (item in responseDecoded) {
                            this@PostNewsFragment.category.add(item)
                            // The two lists get separate model instances, so checking an item in
                            // the dialog list does not change the same object in listCategory.
                            listCategory.add(AdapterItemListModel(
                                idReference = item.get_id(),
                                title = item.getName(),
                                isClicked = !item.getSystem()
                            ))

                            listCategoryDialog.add(AdapterItemListModel(
                                idReference = item.get_id(),
                                title = item.getName(),
                                isClicked = !item.getSystem()
                            ))

                            // System categories start with isClicked false, yet their ids are
                            // still recorded here.
                            if (item.getSystem()) listCategoryId.add(item.get_id())
                        }

                        // The recipient categories are requested only after this list loads, so
                        // system categories always come first in every list.
                        findCategoryDestinatary()
                    } else{
                        util.getResolverMessage()?.messageApp("500")
                    }
                } else {
                    // With no body code, the message comes from the HTTP status. Otherwise the
                    // server's code and message are shown.
                    if (response.getCode().isNullOrEmpty()) util.getResolverMessage()?.messageStatusCode(process.getStatus())
                    else util.getResolverMessage()?.messageStatusCodeSM(response.getCode(), response.getMessage())
                }
            } catch (e: Exception){
                // Request errors are ignored
            }
        }
    }

    private fun findCategoryDestinatary(request: FindCategoryReceiveRequest = FindCategoryReceiveRequest()) {
        request.apply {
            // If the preference is null, toString() sends the literal text "null" as the reference
            // id.
            setIdReference(util.getPreferences()?.getPreference("SMUSERID").toString())
        }

        val pagination = PaginationRequest("1", "1000", mutableListOf("")).apply {
            request.setPagination(this)
        }

        lifecycleScope.launch {
            try {
                val process = withContext(Dispatchers.IO) {
                    async { viewModel.loadCategoryDestinataryResponse(this@PostNewsFragment, request) }.await()
                }

                val response = util.getGson().fromJson(process.getResult(), BaseResponse::class.java)

                if (process.getStatus() == HttpStatusCode.OK) {
                    if (response.getCode() == "999") {
                        val listResponse = response.getRecords()
                        val records = util.getGson().toJson(listResponse)
                        val responseDecoded = util.getGson().fromJson(records, Array<CategoryResponse>::class.java)

                        for (item in responseDecoded) {
                            // Only non-system recipient categories are added, pre-checked, with
                            // their ids recorded.
                            if (!item.getSystem()) {

                                this@PostNewsFragment.category.add(item)
                                listCategory.add(AdapterItemListModel(
                                    idReference = item.get_id(),
                                    title = item.getName(),
                                    isClicked = true,
                                ))

                                listCategoryDialog.add(AdapterItemListModel(
                                    idReference = item.get_id(),
                                    title = item.getName(),
                                    isClicked = true,
                                ))

                                listCategoryId.add(item.get_id())

                            }
                        }

                        // Posts load only once both category requests have succeeded.
                        firstLoadToPostAdapter()
                    } else{
                        util.getResolverMessage()?.messageStatusCodeSM(response.getCode(), response.getMessage())
                    }
                } else {
                    if (response.getCode().isNullOrEmpty()) util.getResolverMessage()?.messageStatusCode(process.getStatus())
                    else util.getResolverMessage()?.messageStatusCodeSM(response.getCode(), response.getMessage())
                }
            } catch (e: Exception){
                // Request errors are ignored
            }
        }
    }

    private fun DialogFilter() {
        // This field is not the dialog that is shown. The local dialog built below shadows it.
        dialog = Dialog(binding.root.context)
        dialogView = View.inflate(binding.root.context, R.layout.dialog_filter_comunication_layout, null)

        txtPermission = dialogView.findViewById(R.id.txtCategory)

        val dialogBuilder = AlertDialog.Builder(binding.root.context)

        // The name is rebuilt on every opening so names do not pile up. Checked names join with a
        // trailing separator, for example "A;B;".
        permissionName = ""
        listCategoryDialog.forEach {
            if(it.getChecked()){
                permissionName += it.getTitle() + ";"
            }
        }

        txtPermission.setText(permissionName)

        // Applying the filter calls reset() and then closes the dialog.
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

        // AlertDialog creates its buttons in show(), so the colour can only be set after that
        // call.
        val btnNegative =  dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        btnNegative.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray))

        txtPermission.setOnClickListener {
            DialogCategory()
        }
    }
}
