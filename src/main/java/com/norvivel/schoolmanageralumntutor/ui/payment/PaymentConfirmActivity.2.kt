package com.norvivel.schoolmanageralumntutor.ui.payment

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConcepHistorytAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptDetailtAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListPaymentGroupAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentConfirmLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptDetailAdapterModel
import com.norvivel.schoolmanageralumntutor.services.response.finance.ShopCartResponse

class PaymentConfirmActivity : AppCompatActivity(), View.OnClickListener,
    ListItemConceptAdapter.OnItemCLickListener,
    ListPaymentGroupAdapter.OnItemCLickListener,
    ListItemConcepHistorytAdapter.OnItemCLickListener {

    private lateinit var binding: PaymentConfirmLayoutBinding
    private lateinit var dialogView: View
    private var dialog: Dialog? = null
    private lateinit var adapter: ListPaymentGroupAdapter
    private lateinit var util: Utilities
    private val shopCardList = mutableListOf<ShopCartResponse>()

    private var alumnID: String = ""
    private var tutorID: String = ""


    private var isStore: Boolean = false

    /**
     * Shows the concept's amount and subscrption with its detail rows in a closable dialog.
     */
    private fun DetailConcept(listDetail: MutableList<PaymentConceptDetailAdapterModel>, obj: PaymentConceptAdapterModel) {
        dialog = Dialog(this)
        dialogView = View.inflate(this, R.layout.payment_dialog_detail_layout, null)
        val amount: TextView = dialogView.findViewById(R.id.lblAmount)
        val amountPayment: TextView = dialogView.findViewById(R.id.lblAmountPayment)
        amount.text = obj.amount
        amountPayment.text = obj.subscrption

        val rvList: RecyclerView = dialogView.findViewById(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = ListItemConceptDetailtAdapter(listDetail)
        rvList.addItemDecoration(
            DividerItemDecoration(
                rvList.context,
                DividerItemDecoration.VERTICAL
            )
        )

        val builder = AlertDialog.Builder(this)

        builder.setPositiveButton(
            R.string.close
        ) { dialog, which ->
            dialog.dismiss()
        }
        builder.setView(dialogView)
        builder.setTitle(R.string.detail)
        val dialog = builder.create()
        dialog.show()
        // Buttons exist only once the dialog is shown, so the tint is applied after show() and not
        // through the builder.
        val positiveButton: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setTextColor(getColor(R.color.gray))

    }

    private fun verifyPermissionInvoice(isAlumn: Boolean, idUser: String, shopCartResponse: List<ShopCartResponse>) {
        // Both panels start hidden, so an empty cart list shows neither.
        binding.clLockInvoice.visibility = View.GONE
        binding.clToggleInvoice.visibility = View.GONE

        if (isAlumn) {
            if (!PermissionUserFamilyMember.VerifyHasPermission("FINANCE_INVOICE_CREATE", idUser)) {
                binding.clLockInvoice.visibility = View.VISIBLE
            } else {
                binding.clToggleInvoice.visibility = View.VISIBLE
            }

            return
        }

        // For a tutor, the first student holding the permission shows the toggle and stops the
        // loop. The lock may already be visible from an earlier student without it.
        for (shopCard in shopCartResponse) {
            if (!PermissionUserFamilyMember.VerifyHasPermission("FINANCE_INVOICE_CREATE", shopCard.idAlumn)) {
                binding.clLockInvoice.visibility = View.VISIBLE
            } else {
                binding.clToggleInvoice.visibility = View.VISIBLE
                return
            }

        }

    }

    /**
     * Fills the cart and term text from saved preferences. Any step that throws, such as a missing
     * flag or a non-numeric term, skips everything after it.
     */
    private fun initShopCart() {
        try {

            // Cleared first so a repeated call does not add the saved cart twice.
            shopCardList.clear()
            val selectedUser: String? = util.preferences?.getPreference("SMUSERID")
            var isStudent = util.preferences?.getBooleanPreference("SMISALUMN")
            var isTutor = util.preferences?.getBooleanPreference("SMISTUTOR")
            val data: String? = util.preferences?.getPreference("SMSHOPCART")
            val openPaySMI: String? = util.preferences?.getPreference("SMSHOPCARTOPENPAYMSI")
            // Must run before verifyPermissionInvoice, which reads shopCardList for tutors.
            val listShopCardResponse = util.gson.fromJson(data, Array<ShopCartResponse>::class.java)
            shopCardList.addAll(listShopCardResponse)

            verifyPermissionInvoice(isStudent!!, selectedUser!!, shopCardList)

            // An absent or empty value, or a count of zero or less, means a single payment. For
            // example, "3" gives "3 " plus the monthsWithoutInterest text.
            if (openPaySMI.isNullOrEmpty()) {
                binding.lblTerm.text = getString(R.string.makeOnlyOnePayment)

            } else {
                val monthsOpenPaySMI = openPaySMI.toInt()
                if (monthsOpenPaySMI > 0) {
                    binding.lblTerm.text = monthsOpenPaySMI.toString() + " " + getString(R.string.monthsWithoutInterest)
                } else {
                    binding.lblTerm.text = getString(R.string.makeOnlyOnePayment)
                }

            }
            // A user flagged as both student and tutor gets both IDs set.
            if (isStudent == true) {
                alumnID = selectedUser as String
            }
            if (isTutor == true) {
                tutorID = selectedUser as String
            }

            // Only the first cart entry decides whether the purchase comes from the store
            for (shopCard in shopCardList) {
                var storeConcepts = shopCard.concepts.filter {
                    it.isFromStore
                }
                // Reset before the check so an earlier value cannot carry over.
                isStore = false
                if (storeConcepts.isNotEmpty()) {
                    isStore = true
                }
                break
            }
        } catch (e: Exception) {

        }


    }


    private fun loadAdapter() {
        val list = paymentShoppingConcept()
        // This activity serves as all three item listeners.
        adapter = ListPaymentGroupAdapter(list, this, this, this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // Each call adds one more divider decoration to the same list.
        binding.rvList.addItemDecoration(
            DividerItemDecoration(
                binding.rvList.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

}
