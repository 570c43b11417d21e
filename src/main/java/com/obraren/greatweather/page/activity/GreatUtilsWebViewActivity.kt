/*
 * Shows a web page in a ChildSceneWebFragment hosted by this activity, with the URL carried by the
 * launching intent. startWebView builds and starts that intent. onCreate reads the URL back,
 * reuses the fragment the manager already holds under its class name or makes a new one, and hands
 * it the URL. It adds the fragment only if it is not yet attached. The back button is wired to
 * WebViewCloseClickListener.
 */
package com.obraren.greatweather.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.obraren.greatweather.R
import com.obraren.tools.activity.BaseLoadingActivity
import kotlinx.coroutines.launch
import unnamed.SafeDecrypt
import unnamed.WebViewCloseClickListener

class GreatUtilsWebViewActivity : BaseLoadingActivity() {

    private lateinit var fragment: ChildSceneWebFragment
    private lateinit var backButton: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_great_utils_webview)
        backButton = findViewById<ImageView>(R.id.ivBack)!!
        val webUrl = intent.getStringExtra(SafeDecrypt.decrypt(""))
        // The lookup uses the same class-name tag as the add below, so a fragment restored after
        // recreation is reused instead of a second copy being stacked.
        fragment = supportFragmentManager.findFragmentByTag(ChildSceneWebFragment::class.java.name) as? ChildSceneWebFragment ?: ChildSceneWebFragment()
        fragment.setWebUrl(webUrl)

        lifecycleScope.launch {
            // The isAdded check keeps a reused fragment from being added twice.
            // commitAllowingStateLoss lets the commit run even after state has been saved.
            if (!fragment.isAdded) {
                this@GreatUtilsWebViewActivity.supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment, fragment.javaClass.name)
                    .commitAllowingStateLoss()
            }
        }
        backButton.setOnClickListener(WebViewCloseClickListener(this))
    }

    companion object {
        @JvmStatic
        fun startWebView(context: Context, webUrl: String) {
            val intent = Intent(context, GreatUtilsWebViewActivity::class.java)
            // The extra key comes from the same SafeDecrypt.decrypt call that onCreate reads with,
            // so the two must stay in step or the URL arrives as null.
            intent.putExtra(SafeDecrypt.decrypt(""), webUrl)
            context.startActivity(intent)
        }
    }
}
