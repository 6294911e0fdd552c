package com.dl.guan.jz.ui.service

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import app.common.util.DevLog
import com.dl.guan.jz.auto.CheckManager

/**
 * Passes each accessibility event to checkManager, which gets this service on create or connect
 * and loses it on unbind.
 */
class AutoCheckAccessService : AccessibilityService() {
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        try {
            CheckManager.helper.logDebug("onAccessibilityEvent#${event?.source}")
            // Every exception is caught and logged, so one failing event cannot stop the service.
            // Stack traces print only in developer mode.
            CheckManager.helper.checkManager.onAccessibilityEvent(event)
        }catch (e:Exception){
            CheckManager.helper.logDebug("匹配异常================>>>匹配异常")
            CheckManager.helper.logDebug("<<<===============>>>")
            CheckManager.helper.logDebug("<<<===============>>>")
            CheckManager.helper.logDebug("error : ${e.message}")
            if (DevLog.instance.isDeveloperMode) {
                e.printStackTrace()
            }
            CheckManager.helper.logDebug("<<<===============>>>")
            CheckManager.helper.logDebug("<<<===============>>>")
            CheckManager.helper.logDebug("匹配异常================>>>匹配异常")
        }

    }

    override fun onInterrupt() {
    }

    override fun onCreate() {
        super.onCreate()
        CheckManager.helper.logDebug("AutoCheckAccessService#onCreate")
        // Set in both onCreate and onServiceConnected, so checkManager holds the service whichever
        // callback runs first.
        CheckManager.helper.checkManager.setService(this)
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        CheckManager.helper.logDebug("AutoCheckAccessService#onServiceConnected")
        CheckManager.helper.checkManager.setService(this)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        CheckManager.helper.logDebug("AutoCheckAccessService#onUnbind")
        CheckManager.helper.checkManager.clearService()
        return super.onUnbind(intent)
    }


}
