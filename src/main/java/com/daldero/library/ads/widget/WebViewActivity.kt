/*
 * Shows a page in a WebView under a TitleBar, built in code rather than from a layout. start
 * passes the address and the title as intent extras. onCreate reads them back, sets the bar's
 * title and loads the address.
 */
package com.daldero.library.ads.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.TitleBar

/** A web page (agreements, privacy policy, membership terms) under its title. */
class WebViewActivity : AppCompatActivity() {

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        fun start(activity: Activity, url: String, title: String) {
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra(KEY_URL, url)
                    .putExtra(KEY_TITLE, title)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar = TitleBar(this).setTitle(intent.getStringExtra(KEY_TITLE))
            .setOnTitleBarListener { finish() }
        val webView = WebView(this)
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // another app.
        webView.webViewClient = WebViewClient()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleBar)
            // A height of 0 with weight 1 gives the web view all the space the title bar leaves.
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // orEmpty keeps null away from loadUrl when no url extra was passed.
        webView.loadUrl(intent.getStringExtra(KEY_URL).orEmpty())
    }
}
