/*
 * Offers a choice between sending a file and sending an image, in a bottom sheet that opens fully
 * expanded. The caller registers a BottomSheetListenerImages through setListener. A tap on either
 * card calls the matching callback and then dismisses the sheet. The listener lives only in a
 * field, not in the arguments, so a sheet rebuilt by the fragment manager has none and a tap only
 * dismisses it.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.FileTypeBottomSheetBinding

@Suppress("DEPRECATION")
public class SelectTypeFileBottomSheet() : BottomSheetDialogFragment() {

    /**
     * Null until setListener is called; the safe calls below then skip the callback.
     */
    private var listener: BottomSheetListenerImages? = null
    public fun setListener(list: BottomSheetListenerImages) {
        listener = list
    }
    private var _binding: FileTypeBottomSheetBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.Theme_EditText_Material)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Expands the sheet on show, as ScholarshipBottomSheet does; skipCollapsed makes a
        // downward drag dismiss it.
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val bottom = BottomSheetBehavior.from(bottomSheet)
            bottom.state = BottomSheetBehavior.STATE_EXPANDED
            bottom.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FileTypeBottomSheetBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        listeners()
    }

    private fun listeners() {
        // The callback runs before dismiss, while the sheet is still attached.
        binding.cardFile.setOnClickListener {
            listener?.sendFile()
            dismiss()
        }
        binding.cardImage.setOnClickListener {
            listener?.sendImage()
            dismiss()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not keep the destroyed view alive.
        _binding = null
    }

    /**
     * Gets one call per tap, matching the card that was tapped.
     */
    public interface BottomSheetListenerImages {
        public fun sendFile()
        public fun sendImage()
    }
    public companion object {
        public const val TAG: String = "ModalBottomSheet"
    }
}
