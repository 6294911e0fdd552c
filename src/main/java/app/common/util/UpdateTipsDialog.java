/*
 * Update prompt shown over an Activity, built from an UpdateInfoBean and counting in
 * SharedPreferences how many times it has been created. The constructor bumps that count, inflates
 * the layout, binds the force flag, the update text and the store-tips link, and makes the dialog
 * non-cancelable. Cancel either just dismisses it, or for a forced update finishes every tracked
 * activity. Confirm opens the APK URL in a browser, and the tips link opens the app store page,
 * falling back to that URL. showUpdateTips is the entry point; it skips null or finishing
 * activities and shows the dialog centered at content size.
 */
package app.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dl.guan.jz.R;
import com.dl.guan.jz.bean.UpdateInfoBean;
import com.dl.guan.jz.mgr.GlobalMgr;

public class UpdateTipsDialog extends Dialog {

    public Activity activity;
    public UpdateInfoBean updateInfo;
    public View rootView;
    public TextView contentText,cancelButton,sureButton,tipsText;
    /**
     * Holds the count after this creation, so its first value is 1.
     */
    public int showCount = 0;
    public UpdateTipsDialog(@NonNull Activity act, UpdateInfoBean bean) {
        super(act);
        activity = act;
        updateInfo = bean;
        // persisted counter of how often this dialog was created
        showCount = SpUtils.INSTANCE.getInt("us_s_u_p_c_t",0);
        // The count is saved before setupView, so bindData already sees it; a stored 2 becomes 3
        // and reveals the tips link.
        showCount ++;
        SpUtils.INSTANCE.putInt("us_s_u_p_c_t",showCount);
        setupView();
        setCancelable(false);
    }

    public final void setupView() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_update_tips, null);
        Window window = getWindow();
        if(window != null){
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        findViews();
        bindClickListeners();
        bindData();
        setContentView(rootView);
    }

    public final void findViews() {
        contentText = rootView.findViewById(R.id.voice_dialog_update_app_content_tv);
        cancelButton = rootView.findViewById(R.id.voice_dialog_update_app_cancel_tv);
        sureButton = rootView.findViewById(R.id.voice_dialog_update_app_sure_tv);
        tipsText = rootView.findViewById(R.id.voice_dialog_update_app_tips_tv);
    }

    public final void bindClickListeners() {
        cancelButton.setOnClickListener(v -> exitOrDismiss());
        sureButton.setOnClickListener(v -> updateNow());
    }


    public final void bindData() {
        // A forced update relabels cancel as "exit app", matching exitOrDismiss, which finishes
        // all activities in that case.
        if(updateInfo.isForce()){
            cancelButton.setText("退出app");
        }
        // The store-tips link appears only from the third creation on, and only when
        // MarketUtils.isSupportedBrand() is false.
        if(showCount >= 3 && !MarketUtils.isSupportedBrand()){
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setOnClickListener(v -> onTipsClick(v));
        }
        String text = updateInfo.getUpdateText();
        // With no update text, the content view is hidden instead of showing blank space.
        if(TextUtils.isEmpty(text)){
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setText(text);
        }
    }

    public final void exitOrDismiss() {
        if(updateInfo.isForce()){
            ActivityStack.instance.finishAll();
        }
        dismiss();
    }

    /**
     * With no APK URL, the user gets a toast saying the server failed and to update from the
     * store, and the dialog closes. Otherwise the browser opens and the dialog stays up.
     */
    public final void updateNow() {
        String url = updateInfo.getNewApkUrl();
        if(TextUtils.isEmpty(url)){
            ToastUtils2.showFailTips("服务器异常，请前往商店更新");
            dismiss();
            return;
        }
        openInBrowser(url);
    }

    private void onTipsClick(View v) {
        String url = updateInfo.getNewApkUrl();
        openMarketOrBrowser(url);
    }



    public final void showCentered(){
        show();
        Window w = getWindow();
        if(w != null){
            WindowManager.LayoutParams lp = w.getAttributes();
            if(lp != null){
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                w.setAttributes(lp);
            }
        }
    }

    /**
     * Builds a market URI from this app's package name. resolveActivity checks that some app can
     * handle it, and if none can, the APK URL opens in a browser. NEW_TASK is required to start an
     * activity from a non-Activity context.
     */
    public final void openMarketOrBrowser(String url) {
        Context context = GlobalMgr.context;
        Uri uri = Uri.parse("market://details?id="+context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(intent.resolveActivity(context.getPackageManager())!=null){
            context.startActivity(intent);
        }else {
            openInBrowser(url);
        }
    }

    /**
     * Unlike openMarketOrBrowser, this starts the intent without checking that any activity can
     * handle it.
     */
    public final void openInBrowser(String url) {
        Context context = GlobalMgr.context;
        Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Returns quietly for a null or finishing activity, so callers can invoke it from late async
     * results.
     */
    public static void showUpdateTips(Activity activity, UpdateInfoBean bean) {
        DevLog.logDebug("UpdateTipsDialog show  = "+activity);
        if(activity == null) {
            return;
        }
        if(activity.isFinishing()){
            return;
        }
        UpdateTipsDialog d = new UpdateTipsDialog(activity,bean);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        d.showCentered();
    }

}
