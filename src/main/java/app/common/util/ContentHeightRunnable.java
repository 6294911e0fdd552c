/*
 * Posted by TodayDetailDialog.adjustContentHeight, it compares the view's laid-out height with the
 * screen height from ScreenUtil2 and, when smaller, writes the screen height into the view's
 * layout params.
 */
package app.common.util;

import android.view.View;
import android.view.ViewGroup;

import com.dl.guan.jz.mgr.GlobalMgr;

// Stretches the view to at least the screen height once it has been laid out
public final class ContentHeightRunnable implements Runnable {
    public final View view;
    public ContentHeightRunnable(View view) {
        this.view = view;
    }
    @Override
    public final void run() {
        int height = this.view.getHeight();
        float minHeight = ScreenUtil2.getScreenHeight(GlobalMgr.INSTANCE.getContext());
        // A zero height means no layout yet; this runnable does not repost itself, so the view
        // then stays unchanged.
        if (height == 0) {
            return;
        }
        if (((float) height) < minHeight) {
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            layoutParams.height = (int) minHeight;
            this.view.setLayoutParams(layoutParams);
        }
    }
}
