package com.norvivel.schoolmanageralumntutor.ui.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.norvivel.schoolmanageralumntutor.databinding.WebViewLayoutBinding

/**
 * Shows the card gateway's page: the OpenPay 3-D Secure check (extra SMWEBVIEWURL) or the Banamex
 * hosted checkout (extras url, isBanamex, successIndicator). The checkout ends at the return page
 * whose resultIndicator equals the session's successIndicator; that page closes this screen with
 * the result extras success and orderId that PaymentConfirmActivity's webPaymentLauncher reads.
 */
class WebPaymentActivity : AppCompatActivity() {

    private lateinit var binding: WebViewLayoutBinding
    private var orderId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val isBanamex = intent.getBooleanExtra("isBanamex", false)
        val successIndicator = intent.getStringExtra("successIndicator") ?: ""
        val url = (if (isBanamex) intent.getStringExtra("url") else intent.getStringExtra("SMWEBVIEWURL")) ?: ""
        orderId = Uri.parse(url).getQueryParameter("orderId") ?: ""

        binding.tbrApp.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, loadedUrl: String?, favicon: Bitmap?) {
                super.onPageStarted(view, loadedUrl, favicon)
                ltoPlay()
                // The hosted checkout returns with resultIndicator: it is paid only when the value
                // is the successIndicator of the session the caller created.
                val resultIndicator = loadedUrl?.let { Uri.parse(it).getQueryParameter("resultIndicator") }
                if (isBanamex && resultIndicator != null) {
                    finishWithResult(successIndicator.isNotEmpty() && resultIndicator == successIndicator)
                }
            }

            override fun onPageFinished(view: WebView?, loadedUrl: String?) {
                super.onPageFinished(view, loadedUrl)
                ltoPause()
            }
        }
        binding.webView.loadUrl(url)
    }

    private fun finishWithResult(success: Boolean) {
        val data = Intent()
        data.putExtra("success", success)
        data.putExtra("orderId", orderId)
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
        finish()
    }

    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }
}
