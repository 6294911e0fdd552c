/*
 * Keeps one app-wide loading dialog and shows or hides it through a shared Handler. show and
 * showWithFlag post showDialogNow to run after 100 ms, and dismissDelayed posts a dismissal to run
 * after 500 ms. Every request first clears all pending posts, so only the latest request runs.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

public class ActivityDialogHelper {

    public boolean dialogFlag = false;

    public LoadingDialog loadingDialog;

    /**
     * The no-argument Handler binds to the Looper of the thread that first loads InstanceHolder,
     * so getInstance must first be called on a thread that has a Looper, normally the UI thread.
     */
    public final Handler handler = new Handler();

    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final ActivityDialogHelper INSTANCE = new ActivityDialogHelper();
    }

    public static ActivityDialogHelper getInstance() {
        return ActivityDialogHelper.InstanceHolder.INSTANCE;
    }

    public void show(Activity activity, String title) {
        showDelayed(activity, false, title);
    }

    public void showWithFlag(Activity activity, boolean flag) {
        showDelayed(activity, flag, "");
    }

    public void dismissDelayed() {
        try {
            // Clearing all posts also cancels a show posted less than 100 ms earlier, so a show
            // followed at once by dismissDelayed displays nothing.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (loadingDialog == null || !loadingDialog.isShowing()) {
                            return;
                        }
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    } catch (Exception ignored) {
                    }

                }
            }, 500);
        } catch (Exception ignored) {

        }


    }

    public void showDelayed(final Activity activity, final boolean flag, final String title) {
        try {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        showDialogNow(activity, flag, title);
                    } catch (Exception ignored) {

                    }
                }
            }, 100);
        } catch (Exception ignored) {

        }
    }


    public final void showDialogNow(Activity activity, boolean flag, String title) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A changed flag dismisses any showing dialog and falls through to build a new one. With
        // the same flag, a showing dialog is kept when the title is empty; otherwise a new dialog
        // is created.
        if (dialogFlag != flag) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            dialogFlag = flag;
        } else {
            if (loadingDialog == null || !TextUtils.isEmpty(title)) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = LoadingDialog.create(activity, flag, title);
            }
            if (loadingDialog.isShowing()) {
                return;
            }
        }
        loadingDialog = LoadingDialog.create(activity, flag, title);
    }

}
