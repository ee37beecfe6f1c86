/*
 * Shows one scholarship's details in a bottom sheet that opens fully expanded. The secondary
 * constructor turns the model into JSON with Gson and stores it in the fragment arguments, and
 * `data` reads it back lazily. onCreateView inflates the binding and builds the helpers, then
 * onViewCreated runs initUI, which picks between the empty-state animation and the info panel and
 * then fills the texts. The binding is valid only between onCreateView and onDestroyView.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets

import android.animation.Animator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.ScholarshipInfoBottomSheetBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.alumn.ScholarshipModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS

@Suppress("DEPRECATION")
public class ScholarshipBottomSheet() : BottomSheetDialogFragment() {

    // The scholarship travels in the arguments, so the fragment manager can create the sheet again
    // after a rotation or a process restore.
    public constructor(data: ScholarshipModel, active: Boolean) : this() {
        // The keys "data" and "active" must match the ones read by `data` and `active` below, or
        // the reads find nothing.
        arguments = bundleOf("data" to Gson().toJson(data), "active" to active)
    }
    /**
     * Parsed once per instance, on first use; requireArguments throws if the sheet was built with
     * the no-argument constructor and no arguments were set.
     */
    public val data: ScholarshipModel by lazy { Gson().fromJson(requireArguments().getString("data"), ScholarshipModel::class.java) }
    /**
     * Read from the arguments on every access; a missing key gives false.
     */
    public val active: Boolean get() = requireArguments().getBoolean("active")

    private var _binding: ScholarshipInfoBottomSheetBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var servicesWS: ServicesWS
    private lateinit var util: Utilities

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Making the window background transparent means nothing is painted behind the sheet's own
        // layout.
        val dialog = BottomSheetDialog(requireContext(), R.style.Theme_EditText_Material)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // When shown, the dialog's design_bottom_sheet container is looked up (the !! throws if it
        // is missing) and expanded. skipCollapsed makes a downward drag dismiss the sheet instead
        // of stopping at the collapsed height.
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
        _binding = ScholarshipInfoBottomSheetBinding.inflate(inflater,container,false)
        // Both helpers take the context of the inflated view, so they can only be built after the
        // binding is set.
        util = Utilities(binding.root.context)
        servicesWS = ServicesWS(binding.root.context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        // An empty id counts as no scholarship: the info panel is hidden and the loading animation
        // plays. fillTexts still runs in both cases.
        if (data.schoolarshipId.isEmpty()) {
            binding.infoScholarship.visibility = View.GONE
            ltoPlay()

        }else {
            binding.infoScholarship.visibility = View.VISIBLE
            ltoPause()
        }
        fillTexts()
    }

    private fun fillTexts() {
        binding.titleScholarship.text = data.description
        // The chip follows the model's own active flag, not the `active` argument.
        if (data.active) {
            binding.chipActivated.setText(R.string.active)
            binding.chipActivated.chipBackgroundColor = ContextCompat.getColorStateList(binding.root.context, R.color.StatusComplete)
        }else {
            binding.chipActivated.setText(R.string.deactivated)
            binding.chipActivated.chipBackgroundColor = ContextCompat.getColorStateList(binding.root.context, R.color.StatusReject)
        }
        val discount: String
        // Comparing with true makes null count as false. For example, a fixed amount of 50 gives
        // "<discountOf> $50", and a null or false flag gives "<discountOf> 50%".
        if (data.isFixedAmount == true) {
            discount = requireContext().getString(R.string.discountOf) + " $" + data.amount
        }else {
            discount = requireContext().getString(R.string.discountOf) + " " + data.amount + "%"
        }
        binding.descriptionScholarship.text = discount
        if (data.isValidLatePayment == true) {
            binding.morososTxt.text = requireContext().getString(R.string.scholarshipDefaulter)
        }else {
            binding.morososTxt.text = requireContext().getString(R.string.scholarshipNoDefaulter)
        }
        if (data.applySchoolarShipFirst == true) {
            binding.chargeTypeTxt.text = getString(R.string.scholarshipBefore)
        }else {
            binding.chargeTypeTxt.text = getString(R.string.scholarshipAfter)
        }
    }

    private fun ltoPlay() {
        val l = binding.includeEmpty.lteLoad
        l.visibility = View.VISIBLE
        // Alpha is reset to 0 so the fade always starts from invisible. Clearing the listener
        // stops a pending fade-out from ltoPause from hiding the view when it ends.
        l.alpha = 0f
        l.animate().alpha(1f).setDuration(300).setListener(null)
        l.playAnimation()
    }

    private fun ltoPause() {
        val l = binding.includeEmpty.lteLoad
        // The view is set to GONE only when the fade ends, so it keeps its space during the 300
        // ms. Its own animation is paused at once.
        l.animate().alpha(0f).setDuration(300).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                l.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        l.pauseAnimation()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it holding on to
        // the destroyed view hierarchy.
        _binding = null
    }

    public companion object {
        public const val TAG: String = "ModalBottomSheet"
    }
}
