/*
 * Runs a started service that plays an audio resource and keeps itself in the foreground with a
 * status notification. The companion start and stop helpers send the service an "action" extra. On
 * action_start, playback restarts and the notification is rebuilt with the guarded-day count, the
 * saved-entry count and a running or paused label. On action_stop, playback stops, the
 * notification is removed and the service ends.
 */
package com.dl.guan.jz.ui.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.common.util.AccessibilityHelper
import app.common.util.AccountMatchManager
import app.common.util.AppSpStore
import app.common.util.AutoJzSettings
import app.common.util.BackgroundVoicePlayer
import app.common.util.DevLog
import com.dl.guan.jz.R
import com.dl.guan.jz.mgr.GlobalMgr

/**
 * 前台服务,循环播放音频并显示自动记账通知
 */
class AutoForeGroundService : Service() {
    val channelId = "auto_jz_gg_notify"
    /**
     * A fixed id means each start command replaces the existing foreground notification instead of
     * adding another one.
     */
    val notifyId = 1234321
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        DevLog.logDebug("=====>>> onCreate")
    }

    /**
     * A null intent, or any action other than the two handled ones, changes nothing, and the base
     * implementation's return value decides restart behaviour.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        DevLog.logDebug("=====>>> onStartCommand")
        if (intent != null) {
            val title: String? = intent.getStringExtra("title")
            val action: String? = intent.getStringExtra("action")

            DevLog.logDebug("=====>>> onStartCommand action = $action")
            if (action == "action_start") {
                DevLog.logDebug("=====>>> onStartCommand title = $title")
                TextUtils.isEmpty(title)
                // Stop is called before play on every start command, so any current playback is
                // halted before the resource is played again.
                BackgroundVoicePlayer.getInstance().stop();
                BackgroundVoicePlayer.getInstance().play(R.raw.app_ck_voice, true, null);
                startForegroundWithNotification()
            } else if (action == "action_stop") {
                BackgroundVoicePlayer.getInstance().stop();
                // The notification is removed first, and then the service stops itself.
                stopForeground(true)
                stopSelf()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    fun startForegroundWithNotification() {
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(NotificationManager::class.java)
            val channel = NotificationChannel(channelId, "罐罐自动记账", NotificationManager.IMPORTANCE_LOW)
            nm.createNotificationChannel(channel)
            // When no time is stored, the current time is the default, which yields 0 days.
            // Integer division truncates: 36 hours gives 1 and 12 hours gives 0. The clamp below
            // makes the label read at least 1 day.
            val spTime = AppSpStore.getLong2("open_jz_time", System.currentTimeMillis())
            var days = (System.currentTimeMillis() - spTime) / 1000 / 3600 / 24
            if (days <= 0) {
                days = 1
            }
            val saveCount = AppSpStore.getAutoJzSaveCount()
            val remoteViews = RemoteViews(packageName, R.layout.service_auto_charge_notify)
            remoteViews.setTextViewText(R.id.notify_desc, "已守护您${days}天,自动记账"  + saveCount +"笔")
            //设置点击的事件
            val clickIntent1 = Intent()
            // Tapping the notification root fires a broadcast with this action, limited to this
            // app's package.
            clickIntent1.action = "notify_click_item1"
            clickIntent1.setPackage(packageName)
            DevLog.logDeveloperDebug("notify###${AutoJzSettings.isAutoJzEnabled()}")

            // Shows "running" only when the accessibility service, the overlay permission
            // and the auto-accounting setting are all on. Otherwise it shows "paused".
            if (AccessibilityHelper.isServiceEnabled(GlobalMgr.context) && AccountMatchManager.instance.isEnabled(GlobalMgr.context) && AutoJzSettings.isAutoJzEnabled()) {
                remoteViews.setTextViewText(R.id.notify_title2, "点击暂停")
                remoteViews.setTextViewText(R.id.notify_title, "罐罐"+"自动记账运行中")
            } else {
                remoteViews.setTextViewText(R.id.notify_title2, "点击开启")
                remoteViews.setTextViewText(R.id.notify_title, "罐罐"+"自动记账已暂停")
            }
            // With request code 111 and FLAG_UPDATE_CURRENT, each rebuild reuses the same
            // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 or later.
            val pendingIntent1 = PendingIntent.getBroadcast(
                applicationContext, 111, clickIntent1, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            remoteViews.setOnClickPendingIntent(R.id.notify_root, pendingIntent1)
            NotificationCompat.Builder(this, channelId)
                .setContent(remoteViews)
                .setSmallIcon(R.mipmap.app_launcher_icon)
                .build()
        } else {
            // Android versions below O have no notification channels, so a plain notification with
            // only a title is built.
            Notification.Builder(applicationContext)
                .setContentTitle("罐罐"+"自动记账运行中")
                .build()
        }
        startForeground(notifyId, notification)
    }

    companion object {

        /**
         * Returns early only when auto-accounting is disabled and isOpen is false, so the default
         * isOpen of true always starts the service.
         */
        fun start(ctx: Context , isOpen:Boolean = true) {
            if (!AutoJzSettings.isAutoJzEnabled() && !isOpen){
                return
            }
            val intent = Intent(ctx, AutoForeGroundService::class.java)
            intent.putExtra("action", "action_start")
            // A plain startService is tried first. If it throws, for example because of
            // background-start limits on Android 8 and later, startForegroundService is tried
            // instead. A failure of that second call is swallowed, and only the first error is
            // logged.
            try {
                ctx.startService(intent)
                DevLog.logDebug("=====>>> startService success")
            }catch (e:Exception) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ctx.startForegroundService(
                        intent
                    ) else ctx.startService(intent)
                }catch (e:Exception){

                }
                DevLog.logDebug("=====>>> startService error = ${e.message}")

            }

        }

        /**
         * Stopping goes through a start command with action_stop instead of stopService, so the
         * service halts its own player before it ends.
         */
        fun stop(ctx: Context) {
            try {
                val intent = Intent(ctx, AutoForeGroundService::class.java)
                intent.putExtra("action", "action_stop")
                ctx.startService(intent)
            } catch (e: Exception) {
                DevLog.logDebug("=====>>> stopService error = ${e.message}")
            }
        }
    }
}
