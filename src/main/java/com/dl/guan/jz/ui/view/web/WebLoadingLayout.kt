/*
 * A RelativeLayout that, when loadLoadingPage is called, inflates a loading layout into itself and
 * shows a bundled HTML page in that layout's WebView. Scripts on the page can call
 * tinyLoading.closePage() to finish the host, but only if the context given at construction is an
 * Activity.
 */
package com.dl.guan.jz.ui.view.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.RelativeLayout
import app.common.util.DevLog
import com.dl.guan.jz.R

class WebLoadingLayout : RelativeLayout {
    private var hostContext: Context? = null

    constructor(context: Context) : super(context) {
        setHostContext(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setHostContext(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setHostContext(context)
    }

    /**
     * Each call attaches another copy of view_webview_loading to this layout, and findViewById
     * returns the first matching WebView.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun loadLoadingPage(url: String) {
        val webView: WebView = LayoutInflater.from(context).inflate(
            R.layout.view_webview_loading,
            this
        ).findViewById(R.id.voice_webview_loading_wv)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        webView.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun closePage() {
                DevLog.logDeveloperDebug("WebLoadingLayout closePage")
                // hostContext comes from the constructor. A wrapped context that is not an
                // Activity makes closePage do nothing.
                if (hostContext is Activity) {
                    (hostContext as Activity).finish()
                }
            }
        }, "tinyLoading")
        // Both branches choose the same asset, so the page loaded does not depend on url.
        val customUrl = if (url.contains("showBack=2")) {
            "file:///android_asset/web/loading/loadingHide.html"
        } else {
            "file:///android_asset/web/loading/loadingHide.html"
        }
        webView.loadUrl(customUrl)
    }

    private fun setHostContext(context: Context) {
        hostContext = context
    }

}
