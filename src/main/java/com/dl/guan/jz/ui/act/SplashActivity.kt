/*
 * Decides how the launch screen hands over to MainActivity. When GlobalMgr is not ready, the
 * privacy dialog must be confirmed before GlobalMgr is enabled and startup tasks are posted;
 * cancelling closes the screen. After that, proceed sends VIP users straight to navigateToMain and
 * others through startCountdown. navigateToMain posts the actual switch to MainActivity 2000 ms
 * later on GlobalMgr's main handler. The started flag, the timer and the pending runnable are
 * shared so that navigation happens once and nothing fires after the activity is destroyed.
 */
package com.dl.guan.jz.ui.act

import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import app.common.util.AppUtils2
import app.common.util.FloatWindowHelper
import app.common.util.PrivacyDialog2
import app.common.util.VipStatus
import com.blankj.utilcode.util.BarUtils
import com.dl.guan.jz.R
import com.dl.guan.jz.mgr.GlobalMgr

class SplashActivity : AppCompatActivity() {

    /**
     * Set by the first navigateToMain call; any later call, such as the timer's onFinish, returns
     * early.
     */
    private var started = false
    private var countDownTimer: CountDownTimer? = null
    private var navigateRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        FloatWindowHelper.initFloat(
            this,
            true,
            R.color.white
        )
        BarUtils.setStatusBarLightMode(this, true)
        if (GlobalMgr.isReady()) {
            proceed()
        } else {
            PrivacyDialog2.show(this, object : PrivacyDialog2.Listener {
                override fun onConfirm() {
                    GlobalMgr.enable()
                    GlobalMgr.postStartupTasks()
                    proceed()
                }

                override fun onCancel() {
                    finish()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        // Removes the pending switch, so a screen closed within the 2000 ms delay does not open
        // MainActivity.
        navigateRunnable?.let { GlobalMgr.mainHandler.removeCallbacks(it) }
    }

    private fun proceed() {
        if (VipStatus.isVip()) {
            navigateToMain()
        } else {
            startCountdown()
        }
    }

    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(7000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // No-op
        }

        override fun onFinish() {
            navigateToMain()
        }
    }.start()
        navigateToMain()
    }

    private fun navigateToMain() {
        if (started) return // navigate only once
        started = true

        val runnable = object : Runnable {
            override fun run() {
                AppUtils2.startActivityOf(MainActivity::class.java)
                finish()
            }
        }
        navigateRunnable = runnable
        GlobalMgr.mainHandler.postDelayed(runnable, 2000L)
    }
}
