package app.common.util

import com.dl.guan.jz.bean.UpdateInfoBean
import com.dl.guan.jz.mgr.GlobalMgr
import com.taldera.inr.common.net.okhttp.exception.OkHttpException

/**
 * Update check: reads the update info (UpdateInfoBean) from the config host. A version code above
 * the installed one shows UpdateTipsDialog over the top activity; otherwise the app is up to date.
 * The listener hears onFinished after a check and onResult(code, message) when the info could not
 * be read. Callbacks run on the main thread.
 */
object UpdateConfigLoader {

    const val UPDATE_CONFIG_URL = "https://config.example/json/charge/update_config"

    /** Check started by the user: an up-to-date app is told so. */
    @JvmStatic
    fun load(listener: CompletionListener?) {
        loadWithFlag(listener, false)
    }

    /** silent: an up-to-date app shows nothing (the check at start-up). */
    @JvmStatic
    fun loadWithFlag(listener: CompletionListener?, silent: Boolean) {
        HttpClient.getInstance().get(UPDATE_CONFIG_URL, null, object : ResponseCallback<UpdateInfoBean?>() {
            override fun onSuccess(info: UpdateInfoBean?) {
                if (info == null || code !in 200..299) {
                    DevLog.logDeveloperError("UpdateConfigLoader#load bad answer code = $code")
                    listener?.onResult(code, message)
                    return
                }
                val current = AppUtils2.getVersionCode(GlobalMgr.context)
                DevLog.logDeveloperDebug("UpdateConfigLoader#load versionCode = ${info.versionCode},current = $current")
                if (info.versionCode > current) {
                    UpdateTipsDialog.showUpdateTips(ActivityStack.instance.topActivity, info)
                } else if (!silent) {
                    ToastUtils2.showTips("当前已是最新版本")
                }
                listener?.onFinished()
            }

            override fun onFailure(e: OkHttpException?) {
                DevLog.logDeveloperError("UpdateConfigLoader#load failed: $e")
                listener?.onResult(e?.errorCode ?: -1, e?.errorMsgText)
            }
        }, UpdateInfoBean::class.java)
    }
}
