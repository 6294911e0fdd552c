package app.common.util

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dl.guan.jz.R
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.view.loadCallBack.LoadingCallback
import com.kingja.loadsir.core.LoadService

/**
 * The app's theme colours (yellow theme, status bar colour) and list defaults built from them.
 */
object ThemeColors {

    /** 主题颜色 */
    fun themeColor(context: Context): Int = ContextCompat.getColor(context, R.color.app_base_bg_yellow)

    /** 状态栏颜色 */
    fun statusColor(): Int = ContextCompat.getColor(GlobalMgr.context, R.color.app_base_bg_style_color)

    fun getThemeBgColor(context: Context): Int = themeColor(context)

    /** 加载更多视图的颜色 */
    fun getLoadViewColor(context: Context): ColorStateList = ColorStateList.valueOf(themeColor(context))

    /** 把加载中页面的进度条染成 color */
    fun setLoadServiceColor(color: Int, loadService: LoadService<*>) {
        loadService.setCallBack(LoadingCallback::class.java) { _, view ->
            view.findViewById<ProgressBar>(R.id.loading_progress)?.indeterminateTintList = ColorStateList.valueOf(color)
        }
    }

    /** 列表条目动画：setAdapterAnimation 的序号，0 为无动画，1 起对应 AnimationType（1 = AlphaIn） */
    object Animation {
        fun getDefault(): Int = 1
    }
}
