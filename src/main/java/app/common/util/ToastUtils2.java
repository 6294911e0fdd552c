/*
 * Three toast helpers. Each inflates a message layout from the application context, puts the text
 * into tv_msg, and hands both the text and the view to ToastHelper. They differ only in layout and
 * screen position.
 */
package app.common.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dl.guan.jz.R;
import com.dl.guan.jz.mgr.GlobalMgr;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class ToastUtils2 {

    /**
     * Uses the second tips layout and shows the toast at the bottom.
     */
    @JvmStatic
    public static final void showTips2(@NotNull String msg) {
        View root = LayoutInflater.from(GlobalMgr.INSTANCE.getContext()).inflate(R.layout.view_toast_common_tips2, null);
        View tvMsg = root.findViewById(R.id.tv_msg);
        ((TextView) tvMsg).setText(msg);
        ToastHelper.showBottomToast(msg, root);
    }

    /**
     * Centered toast with the standard tips layout.
     */
    @JvmStatic
    public static final void showTips(@NotNull String msg) {
        View root = LayoutInflater.from(GlobalMgr.INSTANCE.getContext()).inflate(R.layout.view_toast_common_tips, null);
        View tvMsg = root.findViewById(R.id.tv_msg);
        ((TextView) tvMsg).setText(msg);
        ToastHelper.showCenterToast(msg, root);
    }

    /**
     * Centered toast with the failure layout.
     */
    @JvmStatic
    public static final void showFailTips(@NotNull String msg) {
        View root = LayoutInflater.from(GlobalMgr.INSTANCE.getContext()).inflate(R.layout.view_toast_common_tips_fail, null);
        View tvMsg = root.findViewById(R.id.tv_msg);
        ((TextView) tvMsg).setText(msg);
        ToastHelper.showCenterToast(msg, root);
    }

}
