/*
 * Shows the outcome of a payment and optionally downloads its payment reference as a PDF. On
 * creation it clears the stored pay data, then reads two intent extras: with a non-empty document
 * URL it shows the reference texts and queues the file through the system DownloadManager,
 * otherwise it shows the registered-payment texts. The continue button and any restart of this
 * activity both open NavigationActivity.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.PaymentResponseLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.SupertToastUtil
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity

class PaymentResponseActivity : AppCompatActivity() {

    private lateinit var binding: PaymentResponseLayoutBinding
    private lateinit var util:Utilities
    private val superToast = SupertToastUtil(this)
    /**
     * Records each URL handed to downloadFromUrl; the code here only appends to it.
     */
    val urlsAdded = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("PAYMENT_RESPONSE", "onCreate")
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )
        super.onCreate(savedInstanceState)
        binding = PaymentResponseLayoutBinding.inflate(layoutInflater)
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        setContentView(binding.root)
        util.preferences?.removePayData()
        verifyDocumentReference()
        binding.btnContinue.setOnClickListener {
            redirectToNavigation()
        }
    }

    private fun verifyDocumentReference() {
        try {
            // The button stays disabled while the extras are handled, and the finally block
            // re-enables it whether or not an exception was thrown.
            binding.btnContinue.isEnabled = false
            val document: String? = intent.getStringExtra("SMURLPAYMENTREFERENCE")
            val transaction:String? = intent.getStringExtra("SMPAYMENTTRANSACTION")
            // A missing or empty reference URL means no document to fetch, so only the
            // registered-payment message is shown.
            if (document.isNullOrEmpty() || document == "") {
                binding.lblTitle.text = getString(R.string.registeredPayment)
                binding.lblDetail.text = getString(R.string.registeredPaymentMessage)
            } else {
                binding.lblTitle.text = getString(R.string.paymentReference)
                binding.lblDetail.text = getString(R.string.yourPaymentReferenceSuccessful)
                // If the transaction extra is absent, the !! throws, the empty catch skips the
                // download and the reference labels stay on screen.
                downloadFromUrl(document, transaction!!)
            }
        }catch (_:Exception){

        }finally {
            binding.btnContinue.isEnabled = true
        }
    }

    //#region Methods


    private fun redirectDocumentReference(url:String){
        object : CountDownTimer(1000, 500) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
        }.start()
    }
    //#endregion

    override fun onRestart() {
        super.onRestart()
        // Coming back to this activity after it was stopped leaves the result screen and opens
        // NavigationActivity.
        redirectToNavigation()
    }

    //#region Methods
    private fun redirectToNavigation(){
        val intent = Intent(this, NavigationActivity::class.java)
        startActivity(intent)
    }

    private fun downloadFromUrl(url:String, transactionID:String){
        try {
            urlsAdded.add(url)
            // The file goes to the public Downloads folder as "<date>_<transactionID>.pdf", so a
            // transaction "T1" yields "<getDateNow()>_T1.pdf", with a notification shown on
            // completion.
            val request = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(getString(R.string.downloading))
                .setDescription(getString(R.string.paymentReference))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "${util.dateTimeUtil.getDateNow()}_${transactionID}.pdf")
                .setMimeType("application/pdf")
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
            // enqueue only queues the request, so this toast reports a started download, not a
            // finished one; any failure building or queuing it shows the error toast instead.
            superToast.info(getString(R.string.downloading))
        }catch (_:Exception){
            superToast.error(getString(R.string.error))
        }
    }
    //#endregion
}
