/*
 * Stateless shared click listener that ignores the clicked view and launches TodayDetailShareAct;
 * TodayDetailDialog attaches it to its share button.
 */
package app.common.util;

import android.view.View;

import com.dl.guan.jz.ui.act.TodayDetailShareAct;

// 事件点击
public final class ShareClickListener implements View.OnClickListener {
    public static final ShareClickListener INSTANCE = new ShareClickListener();
    @Override
    public final void onClick(View view) {
        TodayDetailShareAct.Companion.launch();
    }
}
