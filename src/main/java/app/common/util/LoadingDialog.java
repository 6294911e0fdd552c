/*
 * Loading dialog with optional message text and a close icon. The constructor inflates and sets
 * the content view; create then makes the dialog cancelable by back press and outside touch and
 * calls setupWindow, which shows it and resizes its window, so callers receive a dialog that is
 * already visible.
 */
package app.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dl.guan.jz.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context, String text) {
        super(context, R.style.app_common_request_loading_style);
        initView(context, text);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * 创建一个LoadingDialog
     *
     * @param context         上下文
     * @param isCancelOutside 未使用
     * @param text            文本显示
     */
    public static LoadingDialog create(Activity context, boolean isCancelOutside, String text) {
        // isCancelOutside is ignored; outside-touch cancel is set to true regardless.
        LoadingDialog loadingDialog = new LoadingDialog(context, text);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        // This call shows the dialog, so create returns it already on screen.
        loadingDialog.setupWindow();
        return loadingDialog;
    }

    public final void initView(Context context, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_request_loading, null);
        TextView tv = view.findViewById(R.id.voice_dialog_request_loading_tv);
        ImageView close = view.findViewById(R.id.voice_dialog_request_loading_close_iv);
        // The close icon simply dismisses the dialog.
        close.setOnClickListener(v1 -> onCloseClick(v1));

        // Null or empty text hides the label entirely instead of leaving a blank row.
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        if (visibility == View.VISIBLE) {
            tv.setText(text);
        }
        tv.setVisibility(visibility);
        setContentView(view);
    }

    public final void setupWindow() {
        show();
        Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            if (null != attributes) {
                // Height is screen height minus 60 dp in pixels, e.g. a 2000 px screen where 60 dp
                // is 180 px gives 1820 px; width wraps the content.
                attributes.height = (int) (ScreenUtil2.getScreenHeight(getContext()) - ScreenUtil2.dpToPx(getContext(), 60));
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(attributes);
            }
            // The transparent window background leaves only the inflated layout visible.
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
