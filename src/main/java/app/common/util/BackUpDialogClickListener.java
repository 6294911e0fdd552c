/*
 * Handles clicks on the backup dialog's right-hand tip by calling
 * PaymentHelper.companion.loginIfNeeded with the tag "back_up_dia_btn".
 */
package app.common.util;

import android.view.View;

public final class BackUpDialogClickListener implements View.OnClickListener {
    public static final BackUpDialogClickListener instance = new BackUpDialogClickListener();
    @Override
    public final void onClick(View view) {
        PaymentHelper.companion.loginIfNeeded("back_up_dia_btn");
    }
}
