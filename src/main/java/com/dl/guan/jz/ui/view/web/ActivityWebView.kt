package com.dl.guan.jz.ui.view.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.Toast
import app.common.util.AppUtils2
import app.common.util.DevLog
import app.common.util.ToastUtils2
import com.dl.guan.jz.R
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.act.FeedBackActivity

class ActivityWebView : WebView {

    private var loadingView: View? = null
    private var loadingRoot: RelativeLayout? = null
    /**
     * Set only by setLoadUrl. While it is empty, loadCurrentUrl does nothing.
     */
    private var currentUrl = ""
    /**
     * Each constructor passes the context through fixContextConfiguration before calling super,
     * but initView gets the original context.
     */
    constructor(context: Context) : super(fixContextConfiguration(context)) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) :
            super(fixContextConfiguration(context), attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(fixContextConfiguration(context), attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        if (context is Activity) {
        }
        configureSettings()
        setupWebClients()
        addJsBridge()

        val color = Color.parseColor("#00000000")
        setBackgroundColor(color)
    }

    private fun loadCurrentUrl() {
        if (!TextUtils.isEmpty(currentUrl)) {
            logMessage("startLoad url = $currentUrl")
            loadUrl(currentUrl)
        }
    }

    private fun setupWebClients() {
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // loadingView is null until setLoadingViews is called, and the safe call then
                // skips the hide.
                if (newProgress==100){
                    loadingView?.visibility=View.GONE
                }
            }
        }

        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // Every SSL error cancels the request, so pages with certificate problems never
                // load.
                handler.cancel()
            }

            // Returning true stops the WebView from loading the URL itself. The super call keeps
            // the default in-view navigation.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                logMessage("request url = $url,version = ${Build.VERSION.SDK_INT},heightPixels = $screenHeight")
                // This is a substring match, so the scheme may appear anywhere in the URL.
                if(url!=null && url.contains("bilibili://")){
                    openInExternalApp(url)
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)
            }

        }
    }

    fun setErrorPage(from:String){
        logMessage("setErrorPage = $from")
        val context = context
        // This returns silently if no root was registered. The root must contain both the loading
        // view and the network tip ids, or the visibility calls below throw.
        val rootLayout = loadingRoot?:return
        val loadingView = rootLayout.findViewById<View>(R.id.voice_webview_loading_view)
        loadingView.visibility= View.INVISIBLE

        // The WebView itself is hidden so that only the network tip shows.
        visibility=View.INVISIBLE
        val netBadRoot = rootLayout.findViewById<ViewGroup>(R.id.voice_network_bad_tip_ll)
        netBadRoot.visibility=View.VISIBLE

        netBadRoot.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // A retry happens only when the network is available. Otherwise a toast is shown
                // and the tip stays up for another tap.
                if (AppUtils2.isNetworkAvailable()){
                    netBadRoot.visibility=View.GONE
                    loadingView.visibility=View.VISIBLE

                    visibility=View.VISIBLE
                    loadCurrentUrl()
                }else{
                    Toast.makeText(context,context.getString(R.string.voice_webview_network_text),Toast.LENGTH_SHORT).show()

                }


            }
        })
    }

    fun setLoadUrl(url: String) {

        var refUrl = if (TextUtils.isEmpty(url)) "" else url
        // The URL is stored before loading so the error page's retry can load it again.
        currentUrl = refUrl
        loadUrl(refUrl)
    }

    fun openInExternalApp(url: String) {
        try {
            val biliIntent =  Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets startActivity work even when the view's context is not an Activity.
            biliIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(biliIntent);
        }catch (e:Exception){
            ToastUtils2.showTips2("检查下是否安装哔哩哔哩哦~")
        }

    }

    /**
     * Only the references are stored. Passing null turns off both the progress hide and the error
     * page.
     */
    fun setLoadingViews(rootLayout: RelativeLayout?,loadingView:View?) {
        loadingRoot=rootLayout
        this.loadingView=loadingView
    }

    companion object {
        private fun logMessage(msg: String) {
            val logTag = "ActivityWebView"
            val logInfo = "$logTag,msg = $msg"
            DevLog.logDeveloperDebug(logInfo)
        }

        private fun fixContextConfiguration(context: Context): Context {
            // On API 21–22 this returns a context built from an empty Configuration; on every
            // other level the context is used unchanged.
            if (Build.VERSION.SDK_INT in 21..22) {
                val config = Configuration()
                return context.createConfigurationContext(config)
            }
            return context
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun addJsBridge() {
        // Page scripts reach these methods as window.voice. WebView calls them on its own
        // background thread, not the UI thread.
        addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun dataReport(action: String?) {

            }

            @JavascriptInterface
            fun feedback(){
                DevLog.logDebugWithTag("ActivityWebView","feedback")
                // The global context is used here, not this view's context.
                FeedBackActivity.start(GlobalMgr.getContext())
            }

            @JavascriptInterface
            fun goPraise(){
                DevLog.logErrorWithTag("ActivityWebView","goPraise")

                AppUtils2.openAppMarket(context)
            }
        }, "voice")
    }

    /**
     * destroy() comes last, and the view must not be used after this call. clearCache(true) also
     * removes disk-cached files.
     */
    fun destroyWebView() {
        stopLoading()
        clearHistory()
        clearCache(true)
        reload()
        removeAllViews()
        visibility = View.GONE
        destroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings() {
        val settings = settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.builtInZoomControls = false
        settings.setSupportZoom(false)
    }

}
