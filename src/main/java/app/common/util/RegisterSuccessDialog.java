package app.common.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.sdk.payment.R;

import java.io.File;

/**
 * Shown after registering: the new account and password, with a button that saves them to the
 * album as a picture (asking for storage permission where needed).
 */
public class RegisterSuccessDialog extends Dialog {

    private static final int REQUEST_STORAGE = 0x1101;

    private final Activity activity;
    private final View saveLocalLayout;

    public RegisterSuccessDialog(Activity activity, String account, String pwd) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.pay_dialog_layout_register_success_tip);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        saveLocalLayout = findViewById(R.id.pay_dialog_tip_register_save_local);
        ((TextView) findViewById(R.id.pay_dialog_tip_register_tip_account)).setText(account);
        ((TextView) findViewById(R.id.pay_dialog_tip_register_tip_pwd)).setText(pwd);
        findViewById(R.id.pay_dialog_tip_register_save).setOnClickListener(v -> saveToAlbum());
        findViewById(R.id.pay_dialog_tip_register_tip_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.pay_dialog_tip_register_tip_sure).setOnClickListener(v -> dismiss());
    }

    public static RegisterSuccessDialog show(Activity activity, String account, String pwd) {
        RegisterSuccessDialog dialog = new RegisterSuccessDialog(activity, account, pwd);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Before Android 10 saving to the album needs the storage permission; without it the
     * permission is requested and the host passes the result back through onPermissionGranted.
     */
    private boolean hasStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public final void saveToAlbum() {
        if (!hasStoragePermission()) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
            return;
        }
        Bitmap bitmap = ImageUtils.view2Bitmap(saveLocalLayout);
        File file = bitmap == null ? null : ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        ToastUtils3.showShortToast(file != null ? "账号信息已保存到相册" : "保存失败，请截图保存账号信息");
    }

    /**
     * The host's permission result; saving goes on only if the permission is now held.
     */
    public final void onPermissionGranted() {
        if (hasStoragePermission()) {
            saveToAlbum();
        }
    }
}
