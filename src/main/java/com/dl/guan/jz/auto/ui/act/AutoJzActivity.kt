/*
 * Runs the auto-bookkeeping settings screen: a main on/off toggle, a notification toggle, two
 * permission status rows and shortcut rows that open system or in-app pages. Taps that send the
 * user off to grant a permission set awaitingPermission first. On return, onResume can then switch
 * the feature on by itself once both the accessibility check and the AccountMatchManager check
 * pass. refreshPermissionStates runs on every resume: it redraws the status texts and rebuilds
 * both toggles from AutoJzSettings plus the live permission checks. The notification toggle and
 * updateNotifyToggle are what start AutoForeGroundService; the main toggle's off path stops it.
 */
package com.dl.guan.jz.auto.ui.act

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.NotificationUtils
import com.dl.guan.jz.R
import com.dl.guan.jz.auto.CheckManager
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.mvp.base.BaseActivity
import com.dl.guan.jz.ui.act.WebViewActivity
import com.dl.guan.jz.ui.service.AutoForeGroundService
import com.dl.guan.jz.ui.view.ToggleButton

import app.common.util.AccessibilityHelper
import app.common.util.AccountMatchManager
import app.common.util.AppEventListener
import app.common.util.AppSpStore
import app.common.util.AppUtils2
import app.common.util.AutoJzSettings
import app.common.util.DevLog
import app.common.util.FloatBoolCallback
import com.gyf.immersionbar.ImmersionBar
import app.common.util.OverlayPermission
import app.common.util.PaymentHelper
import app.common.util.ResultHolder2
import app.common.util.ToastUtils2
import app.common.util.VipStatus

class AutoJzActivity : BaseActivity<ResultHolder2>(), AppEventListener, View.OnClickListener {
    /**
     * Set before every trip to a permission screen (float row, accessibility row,
     * requestAutoJzPermissions) and cleared only when the main toggle is switched off, so onResume
     * keeps re-enabling the feature on each return until then.
     */
    private var awaitingPermission = false

    override fun isStatusBarEnabled(): Boolean = false

    /**
     * Dispatches row taps by view id. The float, battery and notification rows show a toast and
     * return early when already granted instead of reopening settings; the accessibility row
     * always opens settings.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.act_auto_tips_close) {
            AutoJzSettings.markAutoTopTipsClicked()
            val root: FrameLayout = findViewById(R.id.act_auto_tips_root)
            root.visibility = View.GONE
        } else if (id == R.id.act_open_support_app) {//查看支持的应用
            JzSupportAppAct.start()
        } else if (id == R.id.act_auto_open_float) {
            if (AccountMatchManager.instance.isEnabled(this)) {
                ToastUtils2.showTips2("已经授权成功了哦~")
                return
            }
            awaitingPermission = true
            OverlayPermission.requestPermission(this, object : FloatBoolCallback {
                override fun onChanged(state: Boolean) {

                }
            })
        } else if (id == R.id.act_auto_open_access) {
            awaitingPermission = true
            AccessibilityHelper.openAccessibilitySettings(this)
        } else if (id == R.id.act_auto_jiaocheng) {
            WebViewActivity.startActivity(this, "https://docs.example/web/help/auto_jz.html", "自动记账教程")
        } else if (id == R.id.act_auto_battery) {//电池的优化
            if (AppUtils2.isIgnoringBatteryOptimizations(this)) {
                ToastUtils2.showTips2("已经授权成功了哦~")
                return
            }
            AppUtils2.requestIgnoreBatteryOptimization(this)
        } else if (id == R.id.act_auto_notify_root) {//常驻通知栏
            if (NotificationUtils.areNotificationsEnabled()) {
                ToastUtils2.showTips2("已经授权成功了哦~")
                return
            }
            AppUtils2.openNotificationSettings(this)
        }
    }

    /**
     * Auto-enabling happens only after a permission trip, and only when both checks pass.
     * refreshPermissionStates runs regardless, so the screen reflects permissions changed while it
     * was in the background.
     */
    override fun onResume() {
        super.onResume()
        if (awaitingPermission) {
            if (AccessibilityHelper.isServiceEnabled(this) && AccountMatchManager.instance.isEnabled(this)) {
                // Same order as the main toggle's on path: refresh the notify toggle (which may
                // start the foreground service) and then persist the feature as enabled.
                updateNotifyToggle()
                AutoJzSettings.setAutoJzEnabled(true)
            }
        }
        refreshPermissionStates()
    }

    override fun initView() {
        super.initView()
        setTitleBar("自动记账")
        // ImmersionBar styling: content fitted below the status bar, app yellow background, dark
        // icons; init() applies the chained settings, so it comes after them.
        val floatWindowManagerLocal = ImmersionBar.with(this)
        floatWindowManagerLocal.fitsSystemWindows(true)
        floatWindowManagerLocal.statusBarColor(R.color.app_base_bg_yellow)
        floatWindowManagerLocal.statusBarDarkFont(true)
        floatWindowManagerLocal.init()

        // Records the current epoch milliseconds each time this view is initialised.
        AppSpStore.putLong2("open_jz_time", System.currentTimeMillis())

        // The tips banner stays hidden once its close row has been tapped, because onClick
        // persists that via markAutoTopTipsClicked.
        val hasClick = AutoJzSettings.isClickAutoTopTips()
        val root: FrameLayout = findViewById(R.id.act_auto_tips_root)
        root.visibility = if (hasClick) View.GONE else View.VISIBLE

        val openToggle: ToggleButton = findViewById(R.id.act_auto_jz_open_tb)
        openToggle.setOnStateChangedListener(object : ToggleButton.StateChangedListener {
            // Switching on needs both checks to pass and the free limit not to be reached; each
            // refusal returns false. Switching off always returns true.
            override fun onStateChange(state: Boolean): Boolean {
                if (state) {
                    val enabled =
                        AccessibilityHelper.isServiceEnabled(this@AutoJzActivity) && AccountMatchManager.instance.isEnabled(
                            this@AutoJzActivity
                        )
                    // Missing either permission: send the user to the first missing one, persist
                    // the feature as off and stop the service, e.g. accessibility on but overlay
                    // off opens only the overlay request.
                    if (!enabled) {
                        requestAutoJzPermissions()
                        AutoJzSettings.setAutoJzEnabled(false)
                        AutoForeGroundService.stop(this@AutoJzActivity)
                        return false
                    }

                    //判断是否可用
                    if (CheckManager.isFreeLimitReached()) {
                        // At the free limit the stored setting is left untouched, unlike the
                        // permission branch; a payment login is opened with the source tag
                        // "auto_jz_app".
                        PaymentHelper.companion.login(GlobalMgr.context, "auto_jz_app")
                        ToastUtils2.showFailTips("免费次数用完了哦")
                        return false
                    }

                    updateNotifyToggle()
                    AutoJzSettings.setAutoJzEnabled(true)
                    return true
                } else {
                    // Clearing the flag here stops the next onResume from turning the feature back
                    // on right after the user turned it off.
                    awaitingPermission = false
                    AutoJzSettings.setAutoJzEnabled(false)
                    AutoForeGroundService.stop(this@AutoJzActivity)
                    return true
                }
            }

            // Requests one permission per call, accessibility first. A user missing both needs two
            // trips, each followed by onResume.
            private fun requestAutoJzPermissions() {
                awaitingPermission = true
                if (!AccessibilityHelper.isServiceEnabled(this@AutoJzActivity)) {
                    AccessibilityHelper.openAccessibilitySettings(this@AutoJzActivity)
                } else if (!AccountMatchManager.instance.isEnabled(this@AutoJzActivity)) {
                    OverlayPermission.requestPermission(this@AutoJzActivity, object : FloatBoolCallback {
                        override fun onChanged(state: Boolean) {
                        }
                    })
                }
            }
        })

        val notifyToggle: ToggleButton = findViewById(R.id.act_auto_jz_notify_tb)
        notifyToggle.setOnStateChangedListener(object : ToggleButton.StateChangedListener {
            // On with notification permission: persist and start the service. Without permission:
            // open notification settings, persist off, stop the service and return false. Off:
            // stop the service and persist off.
            override fun onStateChange(state: Boolean): Boolean {
                DevLog.logDeveloperDebug("==========>>>state=$state")
                if (state) {
                    val hasPermission = NotificationUtils.areNotificationsEnabled()
                    if (hasPermission) {
                        AutoJzSettings.setNotifyEnabled(true)
                        AutoForeGroundService.start(this@AutoJzActivity)
                        return true
                    } else {
                        AppUtils2.openNotificationSettings(this@AutoJzActivity)
                        AutoJzSettings.setNotifyEnabled(false)
                        AutoForeGroundService.stop(this@AutoJzActivity)
                        return false
                    }
                } else {
                    AutoForeGroundService.stop(this@AutoJzActivity)
                    AutoJzSettings.setNotifyEnabled(false)
                    return true
                }
            }
        })

        //如果是vip 不显示
        if (VipStatus.isVip()) {
            // Only the visibility depends on VIP status; the click listener below is attached in
            // either case.
            findViewById<RelativeLayout>(R.id.act_auto_jz_free_count).visibility = View.GONE
        }

        findViewById<RelativeLayout>(R.id.act_auto_jz_free_count).setOnClickListener {
            PaymentHelper.companion.loginIfNeeded("auto_jz_top_tips")
        }

        // %d takes freeTrialCount(), e.g. a count of 3 yields "…免费体验3次…".
        findViewById<TextView>(R.id.act_auto_jz_free_count_tv).text =
            String.format("普通用户可以免费体验%d次，升级会员无限用>>", VipStatus.freeTrialCount())
    }

    override fun createPresenter(): ResultHolder2 {
        return ResultHolder2(this)
    }

    /**
     * The main toggle shows on only when both permissions are granted and the stored setting is
     * on. For example, accessibility on, overlay off and stored true gives off, without changing
     * the stored value.
     */
    private fun refreshPermissionStates() {
        val accessEnabled = AccessibilityHelper.isServiceEnabled(this)
        val accessView: TextView = findViewById(R.id.act_auto_access_state_tv)
        setStateText(accessView, accessEnabled)

        val floatEnabled = AccountMatchManager.instance.isEnabled(this)
        val floatView: TextView = findViewById(R.id.act_auto_float_state_tv)
        setStateText(floatView, floatEnabled)

        //自动的开关
        val enable = accessEnabled && floatEnabled && AutoJzSettings.isAutoJzEnabled()
        findViewById<ToggleButton>(R.id.act_auto_jz_open_tb).setToggleState(enable)
        updateNotifyToggle()
    }

    /**
     * Shows on only when the system allows notifications and the stored preference is on. In that
     * case it also starts AutoForeGroundService, so each call from onResume or the main toggle can
     * start it.
     */
    private fun updateNotifyToggle() {
        val hasPermission = NotificationUtils.areNotificationsEnabled()
        if (hasPermission && AutoJzSettings.isNotifyEnabled()) {
            findViewById<ToggleButton>(R.id.act_auto_jz_notify_tb).setToggleState(true)
            AutoForeGroundService.start(this)
        } else {
            findViewById<ToggleButton>(R.id.act_auto_jz_notify_tb).setToggleState(false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_auto_jz_setting
    }

    /**
     * Granted rows get the highlight colour, ungranted ones black; text and colour are set
     * together so they never disagree.
     */
    private fun setStateText(tv: TextView, enabled: Boolean) {
        if (enabled) {
            tv.text = "已开启"
            tv.setTextColor(Color.parseColor("#42BCA3"))
        } else {
            tv.setTextColor(Color.parseColor("#000000"))
            tv.text = "未开启"
        }
    }

    /**
     * Seven rows share this activity as listener; every id here needs a matching branch in onClick
     * or the tap does nothing.
     */
    override fun initData() {
        super.initData()
        findViewById<RelativeLayout>(R.id.act_auto_tips_close).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.act_auto_open_float).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.act_auto_open_access).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.act_auto_jiaocheng).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.act_auto_notify_root).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.act_auto_battery).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.act_open_support_app).setOnClickListener(this)
    }

    companion object {
        /**
         * Launches from GlobalMgr.context, so no Activity is needed by the caller.
         * FLAG_ACTIVITY_NEW_TASK is required when that context is not an Activity.
         */
        fun start() {
            GlobalMgr.context
                .startActivity(Intent(GlobalMgr.context, AutoJzActivity::class.java).apply {
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
        }
    }
}
