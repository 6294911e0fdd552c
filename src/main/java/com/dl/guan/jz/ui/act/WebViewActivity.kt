/*
 * Shows a web page in its own screen. The companion startActivity packs a URL and an optional
 * title into an Intent, and onCreate reads them back, closes at once when the URL is missing, and
 * builds the page view through WebViewFactory inside the container. The back arrow and the system
 * back key follow one rule: step back through the page history while possible, otherwise leave the
 * screen. onDestroy releases the page view.
 */
package com.dl.guan.jz.ui.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import app.common.util.WebViewFactory
import com.dl.guan.jz.R
import com.dl.guan.jz.ui.view.web.ActivityWebView

class WebViewActivity : AppCompatActivity() {
    /**
     * Stays null when onCreate finishes early, so onDestroy and onBackPressed check for null
     * before using it.
     */
    private var webView: ActivityWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.app_base_bg_style_color))
        val intent = intent
        if (intent == null) {
            finish()
            return
        }
        val web_url = intent.getStringExtra("web_url")
        val web_title = intent.getStringExtra("web_title")
        // Without a URL there is nothing to load, so the activity closes before any view is wired,
        // and the return stops the rest of onCreate from running.
        if (TextUtils.isEmpty(web_url)) {
            finish()
            return
        }

        val container: ViewGroup = findViewById(R.id.voice_web_container)
        // The non-null assertion relies on the isEmpty check above having rejected a null URL.
        webView = WebViewFactory.createWebView(this, container, web_url!!)
        findViewById<View>(R.id.voice_activity_web_back_iv).setOnClickListener {
            if (webView != null && webView!!.canGoBack()) {
                webView!!.goBack()
            } else {
                finish()
            }
        }
        val tv_title1 = findViewById<TextView>(R.id.voice_activity_web_title_iv)
        val ad_web = findViewById<RelativeLayout>(R.id.voice_activity_web_ad_container)

        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(web_title)) {
            tv_title1.text = web_title
        }
        // Returning true consumes every long press, so the view's default long-press handling
        // never runs.
        webView!!.setOnLongClickListener { true }
    }

    override fun onBackPressed() {
        if (webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (webView != null) {
            webView!!.destroyWebView()
        }

    }

    companion object {

        fun startActivity(context: Context, url: String?, title: String?) {
            // A null or empty URL starts nothing, which matches the check onCreate makes on the
            // receiving side.
            if (TextUtils.isEmpty(url)) {
                return
            }

            val webViewIntent = Intent(context, WebViewActivity::class.java)
            // NEW_TASK lets callers holding a non-activity Context, such as the application
            // context, start this screen.
            webViewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            webViewIntent.putExtra("web_url", url)
            webViewIntent.putExtra("web_title", title)
            context.startActivity(webViewIntent)
        }
    }
}
