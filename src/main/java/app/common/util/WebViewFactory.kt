package app.common.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dl.guan.jz.R
import com.dl.guan.jz.ui.view.web.ActivityWebView
import com.dl.guan.jz.ui.view.web.WebLoadingLayout

/**
 * Builds the app's web page view (view_webview_network_good: web view, loading page, network tip)
 * inside a container and starts loading url.
 */
object WebViewFactory {

    @JvmStatic
    fun createWebView(activity: Activity, container: ViewGroup, url: String): ActivityWebView {
        val root = LayoutInflater.from(activity)
            .inflate(R.layout.view_webview_network_good, container, false) as RelativeLayout
        container.addView(root)
        val webView = root.findViewById<ActivityWebView>(R.id.voice_default_wb)
        val loadingView = root.findViewById<WebLoadingLayout>(R.id.voice_webview_loading_view)
        webView.setLoadingViews(root, loadingView)
        loadingView.loadLoadingPage(url)
        webView.setLoadUrl(url)
        return webView
    }
}
