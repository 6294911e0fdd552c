/*
 * Holds one process-wide loading dialog, reached through getInstance. Show and dismiss requests
 * are posted to a Handler with delays of 100 ms and 500 ms, and each request first removes all
 * pending ones, so only the latest request runs. A show replaces a visible dialog when the
 * cancelable mode changes or a non-empty tip is given.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

public class DialogManager {

    /**
     * Cancelable mode of the last dialog built; showDialogInternal compares it with each request
     * to decide whether to rebuild.
     */
    public boolean cancelable = false;

    public LoadingDialog dialog;
    /**
     * Uses the looper of the thread that first calls getInstance, and every delayed show and
     * dismiss task runs there.
     */
    public Handler handler = new Handler();

    /**
     * The holder class delays building the singleton until getInstance first uses it.
     */
    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final DialogManager INSTANCE = new DialogManager();
    }

    public static DialogManager getInstance() {

        return InstanceHolder.INSTANCE;
    }
    public void showDialog(final Activity context){

        showDialog(context,false,"");
    }
    public void showDialog(final Activity context, final String text){

        showDialog(context,false, text);
    }

    public void dismissDialog(){
        try{
            // Removing pending tasks cancels a queued show, so a dismiss sent within 100 ms of
            // showDialog keeps that dialog from ever appearing.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (dialog!=null&&dialog.isShowing()){
                            dialog.dismiss();
                            dialog =null;
                        }

                    } catch (Exception e) {
                    }
                }
            }, 500);
        }catch (Exception e){

        }
    }

    /**
     * Every overload ends here, and the two shorter ones pass false for cancelable.
     */
    public void showDialog(final Activity  activity, final boolean cancelable, final String tip) {

        try{
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        showDialogInternal(activity,cancelable,tip);

                    } catch (Exception e) {
                    }
                }
            }, 100);
        }catch (Exception e){
        }

    }


    public final void showDialogInternal(Activity activity, boolean cancelable, String tip) {
        // The activity may have finished during the 100 ms delay, so this check skips building a
        // dialog for it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (this.cancelable != cancelable) {
            //如果可取消状态改变，则重新create,dismiss dialog
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            this.cancelable = cancelable;
        } else {
            //判断是否正在展示，如果正在展示且无新提示则无需显示，有新提示则先dismiss
            if (dialog != null && dialog.isShowing()) {
                // With the same mode and a dialog already visible, an empty tip keeps that dialog;
                // for example, calling showDialog(activity) twice leaves the first dialog up.
                if (TextUtils.isEmpty(tip)) return;
                dialog.dismiss();
            }
        }
        //走到这里，可显示dialog
        dialog = LoadingDialog.create(activity, cancelable, tip);

    }
}
