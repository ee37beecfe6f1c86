/*
 * Shows a YouTube playlist inside a WebView, with a loading animation covering it until the first
 * page finishes. onCreate inflates the layout, starts the Utilities checks, shows the loader,
 * picks one of two playlists from the stored profile flag and loads it. It then installs a client
 * that keeps all navigation inside this WebView and hides the loader when a page finishes.
 */
package com.norvivel.schoolmanageralumntutor.ui.aboutUs

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.databinding.YoutubePlayListLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import kotlinx.coroutines.launch

class YoutubePlayListActivity : AppCompatActivity() {

    private lateinit var binding: YoutubePlayListLayoutBinding
    private lateinit var util: Utilities

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YoutubePlayListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        // The coroutine is tied to the activity lifecycle and is cancelled on destroy; the empty
        // lambda means nothing here reacts to the outcome of the check.
        lifecycleScope.launch {
            util.verifyConfiguration { }
        }

        // The loader is shown before loading starts, so it covers the blank WebView until
        // onPageFinished calls ltoPause.
        ltoPlay()

        // The alumn profile gets its own playlist; missing preferences fall back to the default one
        val url = if (util.preferences?.getBooleanPreference("SMISALUMN") == true){
            "https://www.youtube.com/playlist?list=PL99PptcKG9vqBpylqoDj4WA5YDi0--QJY"
        }else{
            "https://www.youtube.com/playlist?list=PL99PptcKG9vocLJLf6sKo3-GsM16ZoWlq"
        }
        binding.webView.loadUrl(url)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient(){
            // Every navigation is reloaded with loadUrl in this same view, and returning true
            // stops the WebView from also handling it; a null request is ignored but still
            // consumed.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.let {
                    view?.loadUrl(it.url.toString())
                }
                return true

            }

            // This can fire again after link navigation, but ltoPlay is only called from onCreate,
            // so later page loads show no loader.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                ltoPause()
            }

            // Errors are only logged under the tag onReceivedError; the user sees no message.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                error?.let {
                    Log.d("onReceivedError",it.description.toString())
                }
            }
        }
    }

    /**
     * The animation and the container's visibility are changed together so that a hidden loader is
     * never left animating.
     */
    private fun ltoPlay(){
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause(){
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }
}
