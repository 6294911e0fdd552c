/*
 * Watches accessibility events from a fixed set of app packages, collects the text of each event's
 * source node and runs that package's matchers on an IO coroutine to find a result with a payment
 * amount. Events pass through gates in this order: the setting is on, no float is showing, 3
 * seconds have passed since the last display, a service is attached, and the package is registered
 * and enabled. A match is then dropped if it is a repeat, judged by the text hash, the in-memory
 * checksum times and the persisted "auto_save_" keys, or if the free limit is reached. Otherwise
 * the float view is shown on the main dispatcher.
 */
package com.dl.guan.jz.auto

import android.accessibilityservice.AccessibilityService
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import app.common.util.AccountMatchManager
import app.common.util.AppSpStore
import app.common.util.AutoJzSettings
import app.common.util.BillRuleChain
import app.common.util.CheckResult
import app.common.util.DefaultSwipeMenu
import app.common.util.DevLog
import app.common.util.FloatCoroutineScope
import app.common.util.FloatWindow
import app.common.util.InterceptorChain
import app.common.util.InterceptorChain2
import app.common.util.ItemGroup
import app.common.util.Md5Utils
import app.common.util.NodeTextCollector
import app.common.util.TaobaoParser
import app.common.util.TipFloatHelper
import app.common.util.UnionPayParser
import app.common.util.VipStatus
import app.common.util.WeChatParser
import com.dl.guan.jz.auto.ui.view.AutoFloatView
import com.dl.guan.jz.auto.ui.view.AutoRepeatTipsView
import com.dl.guan.jz.auto.ui.view.AutoVipGuideView
import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.mgr.GlobalMgr
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckManager private constructor() {

    /**
     * Must be set before events are handled, because canHandleEvent rejects every event while it
     * is null; the root window class is also read through it.
     */
    var service: AccessibilityService? = null

    /**
     * Filled once from init and only read afterwards, so events from packages without an entry
     * stop before any text is collected.
     */
    private val packageMatchers: MutableMap<String, ItemGroup> = hashMapOf()

    /**
     * Maps a result checksum to the millis of its last display. It is written from showFloatView
     * on the main dispatcher and read from isRecentlyShown on an IO coroutine, hence the
     * concurrent map.
     */
    private val shownTimes: MutableMap<String, Long> = ConcurrentHashMap()

    /**
     * Updated only on window state changes, so later content-change events are matched with the
     * class name of the last window that opened.
     */
    private var stateClassName: String? = null

    /**
     * The initial -1 makes the difference from the current time huge, so the 3-second gate passes
     * until something is shown.
     */
    var lastShowTime: Long = -1

    /**
     * MD5 of the node texts from the last checked event; an event with identical text is ignored.
     */
    private var lastNodeText: String? = null

    init {
        registerPackageMatchers()
    }

    object InstanceHolder {

        /**
         * Created on first access of instance, since a nested object is initialized lazily, and it
         * is the only instance because the constructor is private.
         */
        @SuppressLint("StaticFieldLeak")
        val manager = CheckManager()
    }


    companion object {
        val instance: CheckManager
            get() = InstanceHolder.manager

        /**
         * Always false for VIP users; otherwise, with 5 free uses, a saved count of 4 returns
         * false and 5 returns true.
         */
        fun isFreeLimitReached(): Boolean {
            if (VipStatus.isVip()) {
                return false
            }

            val autoJzSaveCount = AppSpStore.getAutoJzSaveCount()
            val autoJzFreeCount = VipStatus.freeCount()

            DevLog.logDeveloperDebug("checkCanShowVipGuide#autoJzSaveCount=$autoJzSaveCount#autoJzFreeCount=$autoJzFreeCount")
            return autoJzSaveCount >= autoJzFreeCount
        }

        /**
         * 打印自记debug
         */
        fun logDebug(msg: String) {
            DevLog.logDeveloperDebug("Assists#$msg")
        }

        /**
         * Unlike logDebug, this writes to the regular debug log instead of the developer-only one.
         */
        fun logInfo(msg: String) {
            DevLog.logDebug("Assists#$msg")
        }
    }

    /**
     * After this call every event is ignored until service is assigned again.
     */
    fun clearService() {
        this.service = null
    }


    /**
     * Keys must equal the package name reported by the event's source node exactly, or the lookup
     * in onAccessibilityEvent returns null.
     */
    private fun registerPackageMatchers() {
        packageMatchers["com.tencent.mm"] = WeChatParser("com.tencent.mm")
        packageMatchers["com.eg.android.AlipayGphone"] = InterceptorChain2("com.eg.android.AlipayGphone")

        packageMatchers["com.taobao.taobao"] = TaobaoParser("com.taobao.taobao")

        packageMatchers["com.jingdong.app.mall"] = BillRuleChain("com.jingdong.app.mall")

        packageMatchers["com.sankuai.meituan"] = DefaultSwipeMenu("com.sankuai.meituan")
        packageMatchers["com.ss.android.ugc.aweme"] = InterceptorChain("com.ss.android.ugc.aweme")

        packageMatchers["com.unionpay"] = UnionPayParser("com.unionpay")
    }


    fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (!AutoJzSettings.isAutoJzEnabled()) {
            logInfo("未开启罐罐记账")
            return
        }

        //已经在展示
        if (FloatWindow.isShow("auto_main_page") || FloatWindow.isShow(
                "repeat_tips"
            )
        ) {
            logInfo("有页面正在显示")
            return
        }

        //3s内不在匹配
        val diff = abs(lastShowTime - System.currentTimeMillis())
        if (diff < 3000) {
            logDebug("刚展示过，等会在匹配")
            return
        }

        if (!canHandleEvent(event)) {
            return
        }

        val source = event?.source ?: return
        // The copy is what the IO coroutine works on after this callback returns.
        val node = AccessibilityNodeInfo.obtain(source)

        val type = event.eventType
        if (type == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            stateClassName = event.className.toString()
            var rootClassName = ""
            // Any failure, including a null service or root window, leaves rootClassName empty;
            // the value is only logged.
            try {
                rootClassName = instance.service!!.rootInActiveWindow.className.toString()
            } catch (e: Exception) {
            }

            logInfo("stateClassName=$stateClassName####rootClassName=$rootClassName")
            DevLog.logDebugWithTag("CheckManager", "stateClassName=$stateClassName####rootClassName=$rootClassName")
        }

        val packageName = node.packageName.toString()
        val chain = packageMatchers[packageName]

        DevLog.logDebugWithTag("CheckManager","packageName=$packageName")
        logInfo("packageName=$packageName")

        if (chain == null) {
            logInfo("当前app不在白名单内：$packageName")
            return
        }
        // A registered package can still be switched off individually in settings.
        if (!AutoJzSettings.isAutoSupported(packageName.toString())) {
            logInfo("当前app已经关闭自动记账：$packageName")
            return
        }

        //协程执行
        FloatCoroutineScope.instance.launch(Dispatchers.IO) {
            checkNodes(chain, node, stateClassName)
        }
    }


    private fun canHandleEvent(event: AccessibilityEvent?): Boolean {
        if (service == null) {
            return false
        }
        return event != null
    }


    private fun checkNodes(chain: ItemGroup, node: AccessibilityNodeInfo,activityName:String?) {

        val textLists =  NodeTextCollector().extractTexts(node)

        //生成md5字符串
        val md5Builder = StringBuilder()

        val developerTextList = LinkedList<String>()

        for (text in textLists) {
            md5Builder.append(text)
            if(DevLog.isDeveloperMode){
                developerTextList.add(text)
            }
        }
        val currentText = Md5Utils.md5Hex(md5Builder.toString())
        // Several IO coroutines can run here at once; checking and storing under one lock lets
        // only one of two identical screens continue.
        synchronized(this) {
            if (TextUtils.equals(currentText, lastNodeText)) {
                logDebug("重复匹配,本次过滤")
                return
            }
            lastNodeText = currentText
        }


        val matchers = chain.getItems()
        if (matchers.isNotEmpty()) {
            var checkResult: CheckResult? = null
            // Matchers are tried in list order until one yields money. When none does, checkResult
            // holds whatever the last completed call returned, and handleMatchResult rejects it
            // when it lacks money.
            for (parser in matchers) {
                try {
                    logInfo("checkRoot#activityName=$activityName###allNodeText=$textLists")
                    checkResult = parser.parseWithClassName(textLists,activityName)
                } catch (e: Exception) {
                    logDebug("匹配异常：" + e.message)
                }

                //匹配到结果直接退出
                if (checkResult != null && checkResult.hasPayMoney()) {
                    break
                }
            }
            if (checkResult == null) {
                logDebug("未匹配到结果，结束匹配")
            } else {
                checkResult!!.orderNo = chain.getName()
                handleMatchResult(checkResult!!, textLists, "platform###$activityName###$textLists")
            }
        } else {
            logDebug("自有平台不存在匹配方法")
        }
    }


    private fun handleMatchResult(
        checkResult: CheckResult,
        allNodeText: MutableList<String>,
        message: String
    ) {
        if (!checkResult.hasPayMoney()) {
            logDebug("匹配结果不全，放弃本次匹配")
            return
        }

        logDebug("匹配成功 ：${checkResult} ==>>>$message")

        // Checked again because the float may have opened after onAccessibilityEvent's gate.
        if (FloatWindow.isShow("auto_main_page")) {
            logDebug("当前页面已经展示")
            return
        }

        //计算校验码
        checkResult.computeChecksum()
        val checksum = checkResult.getChecksum()

         if (isRecentlyShown(checksum)) {
            logDebug("相邻展示太快了")
            return
        }

        // When the limit is reached, the VIP guide replaces the result float.
        if (isFreeLimitReached()) {
            logDebug("免费次数用完了")

            FloatCoroutineScope.instance.launch(
                Dispatchers.Main
            ) {
                showVipGuide()
            }
            return
        }


        //判断是否需要展示
        val showTimes =
            AppSpStore.getLong2("auto_save_" + checkResult.getChecksum(), -1)
        if (AppSpStore.getLong2("auto_save_" + checkResult.getChecksum(), -1) > (-1)) {
            if (showTimes == 0.toLong()) {
                logDebug("当前页面不再提醒")
                return
            }
            logDebug("当前页面近期展示过")
                try {
                    FloatCoroutineScope.instance.launch(
                        Dispatchers.Main
                    ) {
                        showRepeatTips(checkResult,allNodeText)
                    }
                } catch (e: Exception) {
                    logDebug("悬浮窗AutoRepeatTipsView弹出失败:" + e.message)
                }
                return
        }
        matchAccount(checkResult,allNodeText)
    }

    /**
     * 匹配账本
     */
    private fun matchAccount(checkResult: CheckResult, allNodeText: MutableList<String>){
        //设置金额类型
        val typeBegin = System.currentTimeMillis()
        val accountBean = AccountMatchManager.instance
            .matchAccount(allNodeText, checkResult.payMoney)
        val typeEnd = System.currentTimeMillis()
        logDebug("匹配类型耗时：" + (typeEnd - typeBegin) + "####accountBean=" + accountBean)
        //展示展示
        FloatCoroutineScope.instance.launch(
            Dispatchers.Main
        ) { showFloatView(checkResult,accountBean) }
    }



    /**
     * Cancelling stores 0 for the checksum, so the same result is silently dropped from then on.
     */
    private fun showRepeatTips(checkResult: CheckResult, allNodeText: MutableList<String>) {
        TipFloatHelper.INSTANCE.create(
            AutoRepeatTipsView(
                GlobalMgr.getContext(),
                object : AutoRepeatTipsView.Listener {
                    override fun onSure() {
                        matchAccount(checkResult,allNodeText)
                    }

                    override fun onCancel() {
                        AppSpStore.putLong2("auto_save_"+checkResult.getChecksum(), 0L)
                    }
                }),
            "repeat_tips"
        ).show()
    }


    private fun showFloatView(checkResult: CheckResult, typeBean: ChargeAmountTypeBean?) {
        logDebug("准备展示弹框checkResult=$checkResult")
        try {
            TipFloatHelper.INSTANCE.create(
                AutoFloatView(
                    GlobalMgr.getContext(),
                    -1,
                    typeBean,
                    checkResult
                ),
                "auto_main_page"
            )
                .hasEditText(true)
                .show()

            // Times are recorded only after show returns; an exception from create or show skips
            // all three updates.
            val now = System.currentTimeMillis()
            shownTimes[checkResult.getChecksum()] = now
            lastShowTime = now

            //记录当前页面的结果，防止页面反复刷新弹出
            AppSpStore.putLong2("auto_save_" + checkResult.getChecksum(), now)
        } catch (e: Exception) {
            logDebug("悬浮窗AutoFloatView弹出失败:" + e.message)
        }
    }

    /**
     * 找重复账
     */
    private fun isRecentlyShown(checksum: String): Boolean {
        val prevTime = shownTimes[checksum]
        if (prevTime == null) {
            return false
        }

        if (shownTimes.size > 100) {
            shownTimes.clear()
        }

        val diffTime = (abs(System.currentTimeMillis() - prevTime)) / 1000
        DevLog.logDeveloperDebug("isInLowShow#diff = $diffTime")
        return diffTime <= 10
    }

    private fun showVipGuide() {
        // This uses the tag "auto_jz_out", which onAccessibilityEvent does not check, so matching
        // continues while the guide is visible.
        TipFloatHelper.INSTANCE.create(AutoVipGuideView(GlobalMgr.getContext()), "auto_jz_out").show()
    }
}
