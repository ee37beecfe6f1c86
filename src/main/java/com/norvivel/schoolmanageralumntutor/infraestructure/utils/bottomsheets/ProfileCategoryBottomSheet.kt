/*
 * Shows one category of a user's additional profile fields in a bottom sheet, collects the user's
 * edits and sends them to the server. The category model comes from the fragment arguments and is
 * read lazily. initUI sets the title, disables Save, records who the fields belong to and builds
 * the list. Each edit reported by the list adapter updates fieldValues and turns Save on or off.
 * Save builds a request that updateFields sends on a background coroutine, and the changed flag
 * makes a later cancel ask the listener to reload.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.profileCategory.ProfileFieldsAdapter
import com.norvivel.schoolmanageralumntutor.databinding.ProfileCategoryBottomSheetBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.NonScrollableLinearLayoutManager
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.showSnackbar
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AdditionalFieldValueModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.academic.AdditionalFieldValue
import com.norvivel.schoolmanageralumntutor.services.request.academic.UpdateAdditionalFieldsValueRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.ui.profile.BottomSheetListener
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileCategoryBottomSheet() : BottomSheetDialogFragment() {

    // The category travels in the arguments, so the fragment manager can create the sheet again
    // after a rotation or a process restore.
    constructor(data: AdditionalFieldValueModel) : this() {
        // Gson turns the whole model into one JSON string stored under the key "data", which the
        // lazy property below parses back.
        arguments = bundleOf("data" to Gson().toJson(data))
    }
    /**
     * The string is parsed once, on first use. requireArguments() throws IllegalStateException if
     * no arguments were ever set.
     */
    val data: AdditionalFieldValueModel by lazy { Gson().fromJson(requireArguments().getString("data"), AdditionalFieldValueModel::class.java) }

    companion object {
        const val TAG = "ModalBottomSheet"
    }

    private var _binding: ProfileCategoryBottomSheetBinding? = null
    /**
     * This only works between onCreateView and onDestroyView. Outside that window _binding is null
     * and the !! throws.
     */
    private val binding get() = _binding!!

    //Utilities
    private lateinit var servicesWS: ServicesWS
    private lateinit var util: Utilities
    private lateinit var adapter: ProfileFieldsAdapter

    private var uuidUser = ""
    private var alumnType = false
    /**
     * Holds the pending edits keyed by field id. Only fields touched since the sheet opened appear
     * here, so the request carries just those fields.
     */
    private var fieldValues = mutableMapOf<String, String>()


    /**
     * This is set as soon as a save is sent, whatever the result, and nothing resets it. Only
     * onCancel reads it.
     */
    private var changed: Boolean = false
    private var listener: BottomSheetListener? = null
    /**
     * The listener is a plain field, so a recreated fragment has none until this is called again.
     */
    fun setListener(list: BottomSheetListener) {
        listener = list
    }

    /**
     * Android calls onCancel only when the user cancels the dialog, not when dismiss() is called.
     * A sheet closed by dismiss() therefore never triggers the reload.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (changed) {
            listener?.rechargeAdditional()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.Theme_EditText_Material)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // make the window transparent
        // The show listener runs once the dialog's views exist, which is why the
        // design_bottom_sheet container can be looked up here.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog

            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            val behavior = BottomSheetBehavior.from(bottomSheet!!)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // With skipCollapsed, a downward drag from the expanded state hides the sheet instead
            // of stopping at the collapsed height.
            behavior.skipCollapsed = true
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileCategoryBottomSheetBinding.inflate(inflater, container, false)
        // Both helpers are created here, so they exist before onViewCreated runs initUI and before
        // any Save click.
        this.util = Utilities(binding.root.context)
        this.servicesWS = ServicesWS(binding.root.context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun getTypeUser() {
        // The result always equals data.alumn.
        alumnType = if (!data.alumn) {
            false
        } else {
            true
        }
        uuidUser = data.uuid
    }

    private fun initUI() {
        binding.titleCategory.text = data.description
        binding.save.isEnabled = false
        binding.save.alpha = .5f
        checkIfSaveNeeded()
        // This must run before any Save click, because updateChanges reads alumnType and uuidUser.
        getTypeUser()
        binding.save.setOnClickListener {
            updateChanges()
        }
        loadAdapter()
    }

    private fun updateChanges() {
        // For example, fieldValues {"a"->"x", "b"->"y"} becomes two AdditionalFieldValue entries.
        // mutableMapOf keeps insertion order, so they come out in the order the fields were first
        // edited.
        var fields = listOf<AdditionalFieldValue>()
        for ((id, value) in fieldValues) {
            val update = AdditionalFieldValue(id, value)
            fields += update
        }
        // false sends "TUTOR" and true sends "ALUMN".
        val typeUser = if (!alumnType) {
            "TUTOR"
        } else {
            "ALUMN"
        }
        this.updateFields(
            request = UpdateAdditionalFieldsValueRequest(
                relationId = uuidUser,
                typeRelation = typeUser,
                listAdditionalFieldValue = fields
            )
        )

    }

    private fun checkIfSaveNeeded() {
        binding.save.isEnabled = false
        binding.save.alpha = .5f
    }

    private fun loadAdapter() {
        adapter = ProfileFieldsAdapter { fieldId, newValue ->
            if (newValue == "DELETEFIELD") {
                // This rebuilds the map without fieldId. For example, {"a"->"x", "b"->"y"} with
                // fieldId "a" becomes {"b"->"y"}. A removed id is no longer sent at all.
                fieldValues = fieldValues.filterKeys { it != fieldId }.toMutableMap()
            } else {
                fieldValues[fieldId] = newValue
            }
            // Save is enabled whenever at least one edit is pending. Editing "a" and then deleting
            // it leaves the map empty, so Save goes off again.
            if (fieldValues.isEmpty()) {
                binding.save.isEnabled = false
                binding.save.alpha = .5f
            } else {
                binding.save.isEnabled = true
                binding.save.alpha = 1f
            }
        }
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager =
            NonScrollableLinearLayoutManager(binding.root.context)
        adapter.submitList(data.additionalFields)
    }

    private fun updateFields(request: UpdateAdditionalFieldsValueRequest) {
        // Save stays disabled while the request is in flight, so a second tap cannot send the same
        // edits twice.
        binding.save.isEnabled = false
        binding.save.alpha = .5f
        changed = true
        // The network call runs on IO; every view update switches back to Main, where the view is
        // checked, as onDestroyView clears it there.
        CoroutineScope(Dispatchers.IO).launch {
            val response: ClientResponse = servicesWS.academicServices().updateAdditionalFieldValues(
                dataRequest = request
            )
            // The server's result text is parsed into a MessageValidationResponse, whose code
            // decides what the snackbar shows.
            val resultService =
                util.gson.fromJson(
                    response.result,
                    MessageValidationResponse::class.java
                )
            if (response.status == HttpStatusCode.OK) {
                // If the status is OK but the code is anything other than Successfull, no view
                // update runs and Save stays disabled.
                if (resultService.code == ErrorCode.Successfull) {
                    // Succcessful
                    withContext(Dispatchers.Main) {
                        if (_binding != null) {
                            binding.save.isEnabled = true
                            binding.save.alpha = 1f
                            binding.root.context.showSnackbar(
                                view = binding.root,
                                statusCode = resultService.code
                            )
                        }
                    }

                }
            } else {
                // Any non-OK status re-enables Save and shows the returned code. With no connection
                // there is no body, and the generic error shows.
                withContext(Dispatchers.Main) {
                    if (_binding != null) {
                        binding.save.isEnabled = true
                        binding.save.alpha = 1f
                        binding.root.context.showSnackbar(
                            view = binding.root,
                            statusCode = resultService?.code
                        )
                    }
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view. Coroutines that finish after this point see null
        // and skip their UI work.
        _binding = null
    }
}
