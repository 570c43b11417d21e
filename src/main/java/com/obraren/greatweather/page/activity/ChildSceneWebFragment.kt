/*
 * The address arrives through setWebUrl before the fragment is created. It is saved into the state
 * bundle and read back in onCreate after recreation, when the setter has not run.
 */
package com.obraren.greatweather.page.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

// A web page of the utilities: loads its address in a web view that keeps the links it follows
class ChildSceneWebFragment : Fragment() {

    private var webUrl: String? = null

    fun setWebUrl(webUrl: String?) {
        this.webUrl = webUrl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value from setWebUrl wins; only a null address falls back to the saved one.
        if (webUrl == null) {
            webUrl = savedInstanceState?.getString("webUrl")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("webUrl", webUrl)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(inflater.context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // A null or empty address leaves a blank web view; each new view loads the page again.
        if (!webUrl.isNullOrEmpty()) {
            webView.loadUrl(webUrl!!)
        }
        return webView
    }
}
