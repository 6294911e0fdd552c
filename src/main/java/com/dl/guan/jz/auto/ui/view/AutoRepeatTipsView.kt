/*
 * Floating tip with cancel and sure buttons. Each tap first notifies the caller's Listener, then
 * stamps CheckManager's lastShowTime with the current time and closes the floating window tagged
 * "repeat_tips".
 */
package com.dl.guan.jz.auto.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.dl.guan.jz.R
import com.dl.guan.jz.auto.CheckManager

import app.common.util.FloatWindow

@SuppressLint("ViewConstructor")
class AutoRepeatTipsView (ctx: Context, val listener: Listener) : FrameLayout(ctx) {

    init {
        inflateView()
    }

    interface Listener {
        fun onSure()
        fun onCancel()
    }

    private fun inflateView() {
        val ctx = context
        val inflater = LayoutInflater.from(ctx)
        // Inflating with this as parent but without attaching gives the child its layout params;
        // addView below then attaches it once.
        val view = inflater.inflate(R.layout.view_auto_jz_repeat_tips, this, false)
        bindClickListeners(view)
        addView(view)
    }

    private fun bindClickListeners(view: View?) {
        // Both buttons end in dismissTips, so the tip never stays open after a choice.
        if (view != null) {
            view.findViewById<View>(R.id.view_auto_float_repeat_cancel).setOnClickListener {
                listener.onCancel()
                dismissTips()

            }
            view.findViewById<View>(R.id.view_auto_float_repeat_sure).setOnClickListener {
                listener.onSure()
                dismissTips()
            }
        }
    }

    // 用户操作了，记录下操作时间
    private fun dismissTips() {
       CheckManager.instance.lastShowTime = System.currentTimeMillis()
        FloatWindow.dismiss("repeat_tips")
    }

}
