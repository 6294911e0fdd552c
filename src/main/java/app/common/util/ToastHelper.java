/*
 * Static toast helpers built on ToastUtils. Each one shows the passed view as a short-duration
 * toast, offset by 100 dp converted to pixels. A null or empty msg makes the method return before
 * anything is shown.
 */
package app.common.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dl.guan.jz.mgr.GlobalMgr;

public class ToastHelper {

    public static boolean initialized = false;

    /**
     * Sets initialized only once, and later calls return at once; nothing else is set up here.
     */
    public static void init() {
        if(initialized) return;

        initialized = true;
    }


    public static void showCenterToast(String msg, View view) {
        if(TextUtils.isEmpty(msg)) return;
        init();
        ToastUtils toast = ToastUtils.make();
        int offset = DensityUtil.dp2px(GlobalMgr.context, 100.0F);
        toast.setGravity(Gravity.CENTER, 0, offset);
        toast.setDurationIsLong(false);
        toast.show(view);
    }

    public static void showBottomToast(String msg, View view) {
        if(TextUtils.isEmpty(msg)) return;
        init();
        ToastUtils toast = ToastUtils.make();
        int offset = DensityUtil.dp2px(GlobalMgr.context, 100.0F);
        // Unlike showCenterToast, this anchors the toast to the bottom centre, so the 100 dp
        // offset lifts it up from the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, offset);
        toast.setDurationIsLong(false);
        toast.show(view);
    }
}
