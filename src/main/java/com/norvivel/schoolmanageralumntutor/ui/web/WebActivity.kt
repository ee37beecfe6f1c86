/*
 * Loads the URL passed in the launching intent into a WebView and saves base64 data URI downloads
 * as files in the public Downloads folder, named after the SMSERIALFOLIO extra. In download-only
 * mode the toolbar is hidden and the WebView is kept invisible. After each page finishes,
 * waitForPdfAndDownload polls the page with injected JavaScript every 500 ms until a rendered PDF
 * canvas and its download button exist, then clicks that button and leaves saving to the download
 * listener. The flags downloadOnly and downloadStarted and the counter pdfDownloadAttempts are
 * shared by the WebViewClient callbacks, the polling chain and the listener, and onCreate resets
 * them before the first load.
 */
package com.norvivel.schoolmanageralumntutor.ui.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.WebViewLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.SupertToastUtil
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import com.norvivel.schoolmanageralumntutor.ui.payment.PaymentResponseActivity

import java.io.File
import java.io.FileOutputStream

class WebActivity : AppCompatActivity() {

    private lateinit var binding: WebViewLayoutBinding
    private lateinit var util: Utilities
    private lateinit var superToast: SupertToastUtil

    /**
     * Becomes true only in download-only mode, just before the file is written; from then on both
     * the polling chain and any later download events are ignored.
     */
    private var downloadStarted: Boolean = false
    /**
     * Read from EXTRA_DOWNLOAD_ONLY and false when that extra is absent.
     */
    private var downloadOnly: Boolean = false
    /**
     * One counter for every poll, including chains started by later page loads in the same
     * activity.
     */
    private var pdfDownloadAttempts: Int = 0

    companion object {
        /**
         * Intent key for the boolean that switches on headless download mode.
         */
        const val EXTRA_DOWNLOAD_ONLY = "EXTRA_DOWNLOAD_ONLY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        superToast = SupertToastUtil(binding.root.context)

        // Captured by the download listener as the base name of every saved file.
        val fileName: String? = intent.getStringExtra("SMSERIALFOLIO")
        val url: String? = intent.getStringExtra("SMWEBVIEWURL")

        // These flags are reset before any WebView callback can run.
        downloadOnly = intent.getBooleanExtra(EXTRA_DOWNLOAD_ONLY, false)
        downloadStarted = false
        pdfDownloadAttempts = 0

        // INVISIBLE rather than GONE keeps the WebView measured and laid out, so the page still
        // has a size to render into while hidden.
        if (downloadOnly) {
            binding.tbrApp.visibility = View.GONE
            binding.webView.visibility = View.INVISIBLE
        }

        binding.tbrApp.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The loading animation stays visible until onPageFinished hides it.
        ltoPlay()

        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccess = true
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all of them.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        binding.webView.clearHistory()
        binding.webView.clearFormData()

        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // Applies up to API 33; passing true lets the renderer priority drop to waived while the
        // app is not visible.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            binding.webView.setRendererPriorityPolicy(
                WebView.RENDERER_PRIORITY_BOUND,
                true
            )
        }

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Any certificate error cancels the request, so such pages never load.
                handler?.cancel()
            }

            override fun onPageStarted(
                view: WebView?,
                loadedUrl: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, loadedUrl, favicon)

                // The polyfill is injected here and again in onPageFinished; the script's own
                // checks make repeated runs leave the first definition in place.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    injectPolyfill(view)
                }
            }

            override fun onPageFinished(
                view: WebView?,
                loadedUrl: String?
            ) {
                super.onPageFinished(view, loadedUrl)

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    injectPolyfill(view)
                }

                // Each finished page load in download-only mode starts its own poll chain after
                // 500 ms.
                if (downloadOnly && view != null) {
                    view.postDelayed(
                        {
                            waitForPdfAndDownload(view)
                        },
                        500
                    )
                }

                // Runs for every finished page, including redirects, so the spinner hides on the
                // first one.
                ltoPause()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                // Load errors are only logged; the page and the activity stay as they are.
                if (error != null) {
                    Log.e(
                        "WebActivity",
                        "WebView error: ${error.description}"
                    )
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)

                if (errorResponse != null) {
                    Log.e(
                        "WebActivity",
                        "HTTP ${errorResponse.statusCode}: ${request?.url}"
                    )
                }
            }

            // Returning false keeps every navigation inside this WebView instead of handing it to
            // another app.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return false
            }
        }

        // Downloads arrive as base64 data URIs; they are saved to the public Downloads folder
        binding.webView.setDownloadListener { downloadUrl, _, _, _, _ ->
            if (downloadOnly && downloadStarted) return@setDownloadListener

            try {
                // A URI such as "data:image/png;base64,AAAA" splits into a prefix and a payload;
                // no comma or more than one comma gives a size other than 2, and the event is
                // dropped without a message.
                val split = downloadUrl.split(",")

                if (split.size != 2) return@setDownloadListener

                val data = split[1]
                // A malformed payload throws here and is handled by the catch block below.
                val fileData = Base64.decode(data, Base64.DEFAULT)

                // Only these three exact prefixes are accepted; for example
                // "data:application/pdf;base64" with folio F123 becomes "F123.pdf".
                val ext = when (split[0]) {
                    "data:image/png;base64" -> "png"
                    "data:image/jpeg;base64" -> "jpeg"
                    "data:application/pdf;base64" -> "pdf"
                    else -> ""
                }

                if (ext.isEmpty()) return@setDownloadListener

                val filename = "$fileName.$ext"

                val downloadsDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )

                val file = File(
                    downloadsDir,
                    filename
                )

                // Comparing canonical paths rejects any name containing separators or ".." that
                // would resolve outside Downloads.
                if (!file.canonicalPath.startsWith(downloadsDir.canonicalPath + File.separator)) {
                    return@setDownloadListener
                }

                if (!isExternalStorageWritable()) return@setDownloadListener

                // Set before writing, so an event arriving during the write is dropped and pending
                // polls stop.
                if (downloadOnly) {
                    downloadStarted = true
                }

                // FileOutputStream replaces an existing file with the same name; use closes the
                // stream even when write throws.
                FileOutputStream(file).use { fos ->
                    fos.write(fileData)
                    fos.flush()
                }

                superToast.info(getString(R.string.downloading))

                // In download-only mode one successful file ends the activity.
                if (downloadOnly) {
                    binding.webView.stopLoading()
                    finish()
                }

            } catch (e: Exception) {
                // Any failure in decoding, path building or writing lands here; in download-only
                // mode the activity finishes with no file written.
                Log.e("WebActivity", "Error downloading file", e)
                superToast.info(getString(R.string.failed))

                if (downloadOnly) {
                    finish()
                }
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(
                consoleMessage: ConsoleMessage?
            ): Boolean {
                // Returning true marks each console message as handled, so none is passed on to
                // the default handling.
                return true
            }
        }

        // Loading starts only after the clients and the listener are attached, so the first page's
        // callbacks reach them.
        binding.webView.loadUrl(url.toString())
    }

    // Polls the page until the PDF is rendered, then clicks its download button
    private fun waitForPdfAndDownload(view: WebView) {
        // Once a download has begun, every pending chain ends on its next call.
        if (downloadStarted) return

        // The cap is shared by every polling chain, so at 500 ms per retry polling ends after
        // about 15 seconds in total. If it runs out, the activity says so and finishes.
        if (pdfDownloadAttempts >= 30) {
            Log.e("WebActivity", "PDF not ready within polling limit")
            superToast.info(getString(R.string.failed))
            finish()
            return
        }

        // Counted before the script runs, so failed or unparsable checks also use up the cap.
        pdfDownloadAttempts++

        val js = """
            (function() {

                var button = document.querySelector(
                    'button[aria-label="Descargar"]'
                );

                var canvas = document.querySelector(
                    '.react-pdf__Page__canvas'
                );

                var pageText = document.body
                    ? document.body.innerText || ""
                    : "";

                var pdfReady =
                    canvas &&
                    canvas.width > 0 &&
                    canvas.height > 0;

                var pageReady =
                    pageText.indexOf("1/1") !== -1;

                return JSON.stringify({
                    button: !!button,
                    canvas: !!canvas,
                    canvasWidth: canvas ? canvas.width : 0,
                    canvasHeight: canvas ? canvas.height : 0,
                    pageReady: pageReady,
                    pdfReady: pdfReady
                });

            })();
        """.trimIndent()

        // The callback runs on the UI thread with the script's return value encoded as a JSON
        // string literal.
        view.evaluateJavascript(js) { result ->
            try {
                // evaluateJavascript returns the JSON string quoted and escaped
                val json = result
                    .removePrefix("\"")
                    .removeSuffix("\"")
                    .replace("\\\"", "\"")

                // A substring test on the unescaped JSON: {"button":true,...,"pdfReady":true}
                // passes; a missing canvas gives "pdfReady":null and a zero-sized one gives false,
                // and either case schedules another poll.
                if (
                    json.contains("\"pdfReady\":true") &&
                    json.contains("\"button\":true")
                ) {

                    // The chain ends on this branch and posts no further polls.
                    view.visibility = View.INVISIBLE

                    val clickJs = """
                        (function() {

                            var button = document.querySelector(
                                'button[aria-label="Descargar"]'
                            );

                            if (!button) {
                                return "BUTTON_NOT_FOUND";
                            }

                            button.click();

                            return "BUTTON_CLICKED";

                        })();
                    """.trimIndent()

                    // The returned status string is not read, since the callback is null.
                    view.evaluateJavascript(clickJs, null)

                } else {
                    // A page that is not ready yet is checked again in 500 ms.
                    view.postDelayed(
                        {
                            waitForPdfAndDownload(view)
                        },
                        500
                    )
                }

            } catch (e: Exception) {
                Log.e("WebActivity", "Error checking PDF", e)

                // An unparsable result also retries and counts toward the cap.
                view.postDelayed(
                    {
                        waitForPdfAndDownload(view)
                    },
                    500
                )
            }
        }
    }



    // Adds Array.prototype.at and String.prototype.at for older WebView engines
    private fun injectPolyfill(view: WebView?) {
        // Does nothing when view is null. In the polyfill, Math.trunc(n) || 0 maps NaN to 0, and
        // negative indexes count from the end, so at(-1) on a length of 3 reads index 2; anything
        // still out of range returns undefined.
        view?.evaluateJavascript(
            """
            (function() {

                if (!Array.prototype.at) {
                    Object.defineProperty(
                        Array.prototype,
                        'at',
                        {
                            value: function(n) {

                                n = Math.trunc(n) || 0;

                                if (n < 0) {
                                    n += this.length;
                                }

                                if (
                                    n < 0 ||
                                    n >= this.length
                                ) {
                                    return undefined;
                                }

                                return this[n];
                            },
                            writable: true,
                            configurable: true
                        }
                    );
                }

                if (!String.prototype.at) {
                    Object.defineProperty(
                        String.prototype,
                        'at',
                        {
                            value: function(n) {

                                n = Math.trunc(n) || 0;

                                if (n < 0) {
                                    n += this.length;
                                }

                                if (
                                    n < 0 ||
                                    n >= this.length
                                ) {
                                    return undefined;
                                }

                                return this[n];
                            },
                            writable: true,
                            configurable: true
                        }
                    );
                }

            })();
            """.trimIndent(),
            null
        )
    }

    /**
     * Only calls super and adds no behaviour.
     */
    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Starts NavigationActivity on top of this one and does not finish it.
     */
    private fun redirectToNavigation() {
        val navigationActivity: Intent =
            Intent(this, NavigationActivity::class.java)
        startActivity(navigationActivity)
    }

    /**
     * Starts PaymentResponseActivity with no extras and does not finish this activity.
     */
    private fun redirectToResponsePayment() {
        startActivity(
            Intent(
                this,
                PaymentResponseActivity::class.java
            )
        )
    }

    /**
     * Shows the loading overlay and starts its animation; ltoPause reverses both.
     */
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }

    /**
     * True only for MEDIA_MOUNTED, so storage mounted read-only counts as not writable and the
     * download listener drops the file.
     */
    fun isExternalStorageWritable(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }
}
