/*
 * Forwards each accessibility event to the shared CheckManager instance and keeps that manager's
 * service reference in step with this service's lifecycle. The reference is set on creation, set
 * again on connection and cleared on unbind. Any exception raised while the manager handles an
 * event is caught and logged here.
 */
package com.dl.guan.jz.ui.service

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import app.common.util.DevLog
import com.dl.guan.jz.auto.CheckManager

class AutoCheckAccessService : AccessibilityService() {
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // The catch means a failure on one event is logged instead of being thrown out of the
        // system callback, so later events are still delivered to the manager.
        try {
            CheckManager.logDebug("onAccessibilityEvent#${event?.source}")
            CheckManager.instance.onAccessibilityEvent(event)
        }catch (e:Exception){
            CheckManager.logDebug("匹配异常================>>>匹配异常")
            CheckManager.logDebug("<<<===============>>>")
            CheckManager.logDebug("<<<===============>>>")
            CheckManager.logDebug("error : ${e.message}")
            // The stack trace is printed only in developer mode, but the error message is always
            // logged.
            if (DevLog.isDeveloperMode) {
                e.printStackTrace()
            }
            CheckManager.logDebug("<<<===============>>>")
            CheckManager.logDebug("<<<===============>>>")
            CheckManager.logDebug("匹配异常================>>>匹配异常")
        }

    }

    override fun onInterrupt() {
    }

    override fun onCreate() {
        super.onCreate()
        CheckManager.logDebug("AutoCheckAccessService#onCreate")
        // The reference is assigned here and again in onServiceConnected, so the manager holds the
        // service from creation onward.
        CheckManager.instance.service = this
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        CheckManager.logDebug("AutoCheckAccessService#onServiceConnected")
        CheckManager.instance.service = this
    }

    override fun onUnbind(intent: Intent?): Boolean {
        CheckManager.logDebug("AutoCheckAccessService#onUnbind")
        // The manager drops its reference before the base unbind runs, so it stops using this
        // service once the system unbinds.
        CheckManager.instance.clearService()
        return super.onUnbind(intent)
    }


}
