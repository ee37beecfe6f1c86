/*
 * Loads the stored base URLs and the persistence flag into the form, and lets the user clear,
 * reset or save them. The form is written back to preferences only when both fields are non-blank.
 * util is made in onCreateView, and the listeners are set in onViewCreated after it.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.DeveloperSetApiSheetBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode

/**
 * Developer sheet (drawer item navDeveloperApi, login button btnChangeApi): edits the SM and Core
 * base URLs. "Persistente" writes persistentUrl, which keeps SplashScreenActivity from overwriting
 * SM, FRONT and Core with the directory's values on the next start.
 */
class SetApiDeveloperBottomSheet : BottomSheetDialogFragment() {

    /**
     * Null outside the view lifecycle, which is why binding throws if used after onDestroyView.
     */
    private var _binding: DeveloperSetApiSheetBinding? = null
    private val binding get() = _binding!!
    private lateinit var util: Utilities

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DeveloperSetApiSheetBinding.inflate(inflater, container, false)
        util = Utilities(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the form before the listeners exist. btnReset calls the same method to throw away
        // unsaved edits.
        setInitApi()
        binding.btnClean.setOnClickListener {
            binding.txtServiceSM.setText("")
            binding.txtServiceCore.setText("")
        }
        binding.btnReset.setOnClickListener { setInitApi() }
        binding.btnContinue.setOnClickListener { validation() }
    }

    /* Shows the stored URLs and flag */
    private fun setInitApi() {
        binding.txtServiceSM.setText(util.preferences?.getPreference("SMBASEURLSM"))
        binding.txtServiceCore.setText(util.preferences?.getPreference("SMBASEURLSERVICESCORE"))
        // Comparing with true turns a null preferences object or a missing flag into an unchecked
        // switch.
        binding.switchPersistent.isChecked = util.preferences?.getBooleanPreference("persistentUrl") == true
    }

    private fun validation() {
        val txtSM = binding.txtServiceSM.text.toString()
        val txtCore = binding.txtServiceCore.text.toString()
        // Both errors are set before the early return, so every empty field is flagged at once. A
        // filled field clears its earlier error.
        binding.txtServiceLayout.error = if (txtSM.isBlank()) getString(R.string.requiredField) else null
        binding.txtServiceCoreLayout.error = if (txtCore.isBlank()) getString(R.string.requiredField) else null
        // Nothing is stored unless both URLs are filled. For example, SM filled with Core blank
        // leaves all three preferences untouched.
        if (txtSM.isBlank() || txtCore.isBlank()) return

        util.preferences?.addPreference("SMBASEURLSM", txtSM)
        util.preferences?.addPreference("SMBASEURLSERVICESCORE", txtCore)
        util.preferences?.addBooleanPreference("persistentUrl", binding.switchPersistent.isChecked)
        // The success message comes only after the three writes, and then the sheet closes.
        util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment keeps no reference to the destroyed view.
        _binding = null
    }
}
