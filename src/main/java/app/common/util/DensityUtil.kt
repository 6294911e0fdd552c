package app.common.util

import android.content.Context
import com.dl.guan.jz.mgr.GlobalMgr

/**
 * dp/px conversion and screen size. The context-free forms use the context given to setContext,
 * or the application context.
 */
object DensityUtil {

    private var context: Context? = null

    @JvmStatic
    fun setContext(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(dpValue: Float): Int = dp2px(context ?: GlobalMgr.context, dpValue)

    /** 屏幕宽度（px） */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
