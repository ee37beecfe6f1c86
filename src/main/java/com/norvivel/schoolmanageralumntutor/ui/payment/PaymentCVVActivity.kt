/*
 * Screen that collects a card security code before a payment is confirmed. On creation it reads
 * the default card and the cart total from stored preferences to fill the toolbar title and the
 * amount label. The continue button stays disabled until enough text is typed. Pressing it loads
 * the pending payment request saved as JSON under "SMPAYMENTSEND", writes the typed code into it,
 * saves it back under the same key, and only then opens the confirmation screen.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.PaymentCvvLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.String.StringUtil
import com.norvivel.schoolmanageralumntutor.models.PaymentCard.PaymentCardModel
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest

class PaymentCVVActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var  binding: PaymentCvvLayoutBinding
    private lateinit var  util: Utilities
    private val stringUtil = StringUtil()

    private var cartDefault: PaymentCardModel?= null
    private var amountTotal = 0.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //binder
        binding = PaymentCvvLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //get context
        val context = binding.root.context

        //create Instance
        this.util = Utilities(context)

        //Status Navigation
        util.hasNavigationBar(binding.root)

        //navigation back
        binding.tbrShoppingCart.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()

        }

        //set button disabled
        binding.btnContinue.isEnabled =false

        binding.txtCvvv.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                try {

                    // Trimming first means spaces don't count: "12 " trims to "12" (length 2) and
                    // keeps the button off, while "123" turns it on.
                    binding.btnContinue.isEnabled = binding.txtCvvv.text.toString().trim().isNotEmpty()
                        &&(binding.txtCvvv.text.toString().trim().length >= 3)
                }catch (e: Exception){
                    return
                }
            }

        })

        //continue button
        binding.btnContinue.setOnClickListener {
            try {
                // This checks the raw text without trimming, so it only stops an empty field.
                if(binding.txtCvvv.text.isNullOrEmpty()){
                    return@setOnClickListener
                }

                // Any exception rethrown here skips the next two lines, so the confirmation screen
                // only opens after the request has been saved.
                createRequestPayment()

                val intent = Intent(this, PaymentConfirmActivity ::class.java)
                startActivity(intent)

            }catch (_: Exception){

            }

        }

        loadPreferCart()

    }

    private  fun loadPreferCart(){
        var stringPreference: String?= null
        try {
            stringPreference = util.preferences?.getPreference("SMDEFAULTCARD")
            // A missing preference becomes the string "null", and that or any non-numeric text
            // yields 0.
            amountTotal = (util.preferences?.getPreference("SMSHOPCARTAMOUNT").toString()).toFloatOrNull() ?: 0F

            // Gson returns null for a null input, so with no saved card cartDefault stays null and
            // the title is left unchanged.
            cartDefault = util.gson.fromJson(stringPreference,PaymentCardModel::class.java)

        }catch (_: Exception){
            return
        }finally {
            // The finally block also runs after the early return in catch, so the amount label is
            // always set, for example 150.5 shows as "$150.50".
            if(cartDefault != null){
                binding.tbrShoppingCart.title = getString(R.string.card) + " " + stringUtil.CardFormat(cartDefault!!.cardNumber)
            }
            binding.lblAmount.text = "$"+(("%.2f").format(amountTotal))
        }
    }

    private fun createRequestPayment(){
        try {
            val requestString = util.preferences?.getPreference("SMPAYMENTSEND")
            val requestObject: PayConceptRequest = util.gson.fromJson(requestString,PayConceptRequest::class.java)

            //Open Pay
            requestObject.openPay.CVV2 = binding.txtCvvv.text.toString()

            //addPreference
            util.preferences?.addPreference("SMPAYMENTSEND", util.gson.toJson(requestObject))


        }catch (e: Exception){
            throw e
        }
    }

    override fun onRestart() {
        super.onRestart()
    }



    override fun onClick(v: View?) {
    }
}
