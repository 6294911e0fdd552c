/*
 * Shows a full-screen guide page under a transparent status bar and closes it when either of its
 * two root views is tapped; start launches it from any Context.
 */
package com.dl.guan.jz.auto.ui.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.dl.guan.jz.R

import com.gyf.immersionbar.ImmersionBar

class SettingGuideActivity : AppCompatActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().init()
        setContentView(R.layout.act_access_setting_guide)
        findViewById<View>(R.id.access_setting_guide_root).setOnClickListener { view -> finish() }
        findViewById<View>(R.id.access_setting_guide_root2).setOnClickListener { view -> finish() }
    }

    companion object {
        fun start(ctx: Context) {
            val intent = Intent(ctx, SettingGuideActivity::class.java)
            // Android requires the new-task flag when the Context is not an Activity, such as an
            // application or service context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(intent)
        }
    }

}
