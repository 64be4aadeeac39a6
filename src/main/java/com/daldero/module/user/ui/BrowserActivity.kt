/*
 * Shows a web page under a title bar, like the library's WebViewActivity, but it can be launched
 * without passing an activity. startActivity packs the address and an optional title into the
 * intent and starts it through ActivityUtils. onCreate builds a TitleBar over a WebView in code
 * and loads the address.
 */
package com.daldero.module.user.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.TitleBar
import com.blankj.utilcode.util.ActivityUtils

/** The user module's web page (the agreement and privacy links of the login screens). */
class BrowserActivity : AppCompatActivity() {

    companion object BrowserLauncher {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        /**
         * activity defaults to the top activity and title to empty, so callers may pass only the
         * url; the activity serves just as the intent's context.
         */
        fun startActivity(activity: Activity = ActivityUtils.getTopActivity(), url: String, title: String = "") {
            val intent = Intent(activity, BrowserActivity::class.java)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE, title)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar = TitleBar(this).setTitle(intent.getStringExtra(KEY_TITLE))
            .setOnTitleBarListener { finish() }
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleBar)
            // Zero height with weight 1 gives the web view all the height below the title bar.
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // orEmpty hands loadUrl a non-null string when the url extra is absent.
        webView.loadUrl(intent.getStringExtra(KEY_URL).orEmpty())
    }
}
