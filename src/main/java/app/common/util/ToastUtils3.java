/*
 * Shows toasts through the context held by PaymentGlobal, so callers need no Context of their own.
 */
package app.common.util;

import android.widget.Toast;

/**
 * toast utils
 */
public class ToastUtils3 {

    public static void doNothing() {
    }

    public static void showShortToast(String msg) {
        Toast.makeText(PaymentGlobal.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(PaymentGlobal.getInstance().getContext(), msg, Toast.LENGTH_LONG).show();
    }

}
