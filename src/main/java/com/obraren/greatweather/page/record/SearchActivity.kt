/*
 * Opens a web search for a keyword passed in the start intent and records it. start puts the
 * keyword into the intent. onCreate reads it, enables JavaScript and, through a plain
 * WebViewClient, keeps link navigation inside the WebView. For a non-empty keyword it then hands a
 * history entry stamped with the current time to the view model and loads the encoded keyword
 * appended to a prefix.
 */
package com.obraren.greatweather.page.record

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.obraren.greatweather.R
import unnamed.AssociateListener
import unnamed.SafeDecrypt

/**
 * 搜索一个词：打开它的搜索地址，并记入搜索历史
 */
class SearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // A missing extra becomes an empty string, which skips both the history entry and the page
        // load below.
        val keyword = intent.getStringExtra(KEY_WORD) ?: ""
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        if (keyword.isNotEmpty()) {
            ViewModelProvider(this).get(SearchViewModel::class.java)
                .loadHistory(AssociateListener(keyword, System.currentTimeMillis()))
            // Uri.encode escapes spaces and reserved characters, so "a b" is appended as "a%20b".
            webView.loadUrl(SafeDecrypt.decrypt("") + Uri.encode(keyword))
        }
    }

    companion object {
        private const val KEY_WORD = "keyword"

        @JvmStatic
        fun start(context: Context, keyword: String) {
            context.startActivity(Intent(context, SearchActivity::class.java).putExtra(KEY_WORD, keyword))
        }
    }
}
