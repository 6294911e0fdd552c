/*
 * Screen for signing in or creating an account in three ways: account and password, a guest
 * registration, or a WeChat login. The shared payment config, and whether WeChat is installed,
 * decide which of these the screen offers. After the presenter exists, afterPresenterCreated picks
 * the visible layout and opens in register or login mode. Clicks go through onClick to handlers
 * that check the input and require the agreement checkbox or the privacy dialog's consent before
 * calling the WxLoginHelper presenter. Results come back through the VipCallback methods, which
 * show a toast, close the screen, or, after a registration, show a dialog with the new
 * credentials.
 */
package com.sdk.globals.payment.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.globals.payment.bean.UserInfo;
import com.sdk.payment.R;

import app.common.util.BaseActivity2;
import app.common.util.PayLogger;
import app.common.util.PaymentGlobal;
import app.common.util.PrivacyTipsDialog;
import app.common.util.QuickLoginHelper;
import app.common.util.RegisterSuccessDialog;
import app.common.util.RegisterTracker;
import app.common.util.ToastUtils3;
import app.common.util.VipCallback;
import app.common.util.WxLoginHelper;

public class LoginActivity extends BaseActivity2<WxLoginHelper> implements VipCallback , View.OnClickListener {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-Activity context such as the
     * application context, where Android rejects startActivity without that flag.
     */
    public static void start(Context activity) {
        Intent starter = new Intent(activity, LoginActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(starter);
    }

    // 1 = 注册模式, 0 = 登陆模式
    public int loginMode = 1;


    //账号密码登录相关的布局
    public View accountLoginLayout;
    /**
     * The account and password fields are read and trimmed by the login and register handlers, and
     * they are emptied on every mode switch.
     */
    public EditText accountEditText;
    public EditText pwdEditText;
    /**
     * agreeCheckBox gates the account and guest actions, while thirdAgreeCheckBox gates only the
     * WeChat login.
     */
    public CheckBox agreeCheckBox;
    public CheckBox thirdAgreeCheckBox;
    public TextView loginButton;
    public TextView registerButton;
    //游客登录
    public TextView guestButton;

    /**
     * In each mode the tab for the current mode is hidden and the tab for the other mode is shown.
     */
    public TextView loginAccountTab;
    public TextView registerAccountTab;

    //第三方登录相关的布局
    public View thirdLoginLayout;

    /**
     * 是否开启了第三方登录
     */
    public final boolean useThirdLogin() {
        // Both conditions must hold, so a device without WeChat falls back to the account layout
        // even when the config enables third-party login.
        return PaymentGlobal.getInstance().getConfig().isUseThirdLogin() && RegisterTracker.isWeChatInstalled(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_layout_login_page;
    }


    @Override
    public WxLoginHelper createPresenter() {
        return new WxLoginHelper(this);
    }

    @Override
    public void initView() {
        super.initView();
        accountLoginLayout = findViewById(R.id.pay_layout_login_page_account_login);
        accountEditText = findViewById(R.id.login_et_account);
        pwdEditText = findViewById(R.id.login_et_pwd);
        agreeCheckBox = findViewById(R.id.login_cb_select);
        thirdAgreeCheckBox = findViewById(R.id.login_cb_third_select);

        // Each of the two layouts has its own protocol link and privacy link, kept as locals
        // because they only need a click listener; onClick maps each pair to the same event.
        TextView accountProtocol = findViewById(R.id.login_privacy_policy_02);
        TextView accountPrivacy = findViewById(R.id.tv_privacy_policy_04);
        TextView thirdLoginProtocol = findViewById(R.id.login_privacy_policy_third_02);
        TextView thirdLoginPrivacy = findViewById(R.id.tv_privacy_policy_third_04);
        loginButton = findViewById(R.id.login_btn_login);
        guestButton = findViewById(R.id.login_btn_guest);
        loginAccountTab = findViewById(R.id.login_page_way_login_account);
        registerAccountTab = findViewById(R.id.login_page_way_register_account);


        registerButton = findViewById(R.id.login_btn_register);
        View loginBack = findViewById(R.id.login_back_iv);
        registerButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        accountPrivacy.setOnClickListener(this);
        thirdLoginPrivacy.setOnClickListener(this);
        accountProtocol.setOnClickListener(this);
        thirdLoginProtocol.setOnClickListener(this);
        loginBack.setOnClickListener(this);
        guestButton.setOnClickListener(this);

        loginAccountTab.setOnClickListener(this);
        registerAccountTab.setOnClickListener(this);

        thirdLoginLayout = findViewById(R.id.pay_layout_login_page_third_login);
        // The whole third-party layout is one click target, so a tap anywhere on it goes to
        // onThirdLoginClick.
        thirdLoginLayout.setOnClickListener(this);

    }

    @Override
    public void afterPresenterCreated() {
        super.afterPresenterCreated();
        // This reads the same config flag as isQuickLoginAvailable.
        boolean usQuickLogin = PaymentGlobal.getInstance().getConfig().isQuickLogin();
        if (useThirdLogin()) {
            //如果使用了第三方登录，则加载第三方登录布局
            accountLoginLayout.setVisibility(View.GONE);
            thirdLoginLayout.setVisibility(View.VISIBLE);
            //表示用了一键登陆,显示登陆/创建账号切换栏目
            if (isQuickLoginAvailable()) {
                loginAccountTab.setVisibility(View.VISIBLE);
            } else {
                loginAccountTab.setVisibility(View.GONE);
            }
            registerAccountTab.setVisibility(View.GONE);
        } else {
            //加载账号密码登录布局
            accountLoginLayout.setVisibility(View.VISIBLE);
            thirdLoginLayout.setVisibility(View.GONE);

            if (usQuickLogin) {
                //表示使用了一键登陆
                QuickLoginHelper.init(this, new QuickLoginHelper.QuickLoginCallback() {
                    @Override
                    public void onSuccess() {
                        if (getPresenter() != null) {
                            getPresenter().registerDefault();
                        }
                    }

                    @Override
                    public void onFailed() {
                    }
                });
                // With quick login on and no third-party login, the screen opens in register mode
                // with the guest button visible; otherwise the guest button is hidden and it opens
                // in login mode.
                switchToRegisterMode();
            } else {
                //没开启一键登陆,隐藏游客按钮
                guestButton.setVisibility(View.GONE);
                switchToLoginMode();
            }
        }
    }

    /**
     * Empties both fields, in the same way as clearAccountInputs; the login-mode paths call this
     * one.
     */
    public final void clearInputs() {
        accountEditText.setText("");
        pwdEditText.setText("");
    }

    @Override
    public void onClick(View v) {
        // Each click is dispatched by view id. The two protocol links both report index 2 to the
        // configured event listener, and the two privacy links both report index 1.
        if (v.getId() == R.id.login_back_iv) {
            finish();
        } else if (v.getId() == R.id.login_privacy_policy_02 || v.getId() == R.id.login_privacy_policy_third_02) {
            PaymentGlobal.getInstance().getConfig().getEventListener().onIndexChanged(2);
        } else if (v.getId() == R.id.tv_privacy_policy_04 || v.getId() == R.id.tv_privacy_policy_third_04) {
            PaymentGlobal.getInstance().getConfig().getEventListener().onIndexChanged(1);
        } else if (v.getId() == R.id.login_btn_login) {
            onLoginClick();
        } else if (v.getId() == R.id.login_btn_register) {
            onRegisterClick();
        } else if (v.getId() == R.id.login_btn_guest) {
            onGuestClick();
        } else if (v.getId() == R.id.login_page_way_register_account) {
            switchToRegisterMode();
        } else if (v.getId() == R.id.login_page_way_login_account) {
            switchToLoginMode();
        } else if (v.getId() == R.id.pay_layout_login_page_third_login) {
            onThirdLoginClick();
        }
    }

    public final void clearAccountInputs() {
        accountEditText.setText("");
        pwdEditText.setText("");
    }

    /**
     * Checks only the config flag, not whether WeChat is installed; useThirdLogin covers that.
     */
    public final boolean isQuickLoginAvailable() {
        return PaymentGlobal.getInstance().getConfig().isQuickLogin();
    }

    /**
     * 切换到登陆模式
     */
    public final void switchToLoginMode() {
        // Each mode switch unchecks the agreement box and empties both fields, so consent has to
        // be given again after switching.
        loginMode = 0;
        loginButton.setVisibility(View.VISIBLE);
        loginAccountTab.setVisibility(View.GONE);

        registerButton.setVisibility(View.GONE);
        registerAccountTab.setVisibility(View.VISIBLE);

        clearInputs();
        agreeCheckBox.setChecked(false);

        // Reached from the login tab of the third-party layout. The account form replaces the
        // WeChat form, and the register tab and guest button are hidden, which leaves password
        // login as the only account action.
        if (useThirdLogin() && isQuickLoginAvailable()) {
            accountLoginLayout.setVisibility(View.VISIBLE);
            thirdLoginLayout.setVisibility(View.GONE);
            registerAccountTab.setVisibility(View.GONE);
            guestButton.setVisibility(View.GONE);
        }
    }

    /**
     * 切换到注册模式
     */
    public final void switchToRegisterMode() {
        loginMode = 1;
        loginButton.setVisibility(View.GONE);
        loginAccountTab.setVisibility(View.VISIBLE);

        registerButton.setVisibility(View.VISIBLE);
        registerAccountTab.setVisibility(View.GONE);
        clearAccountInputs();
        agreeCheckBox.setChecked(false);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results are passed on only while the registration dialog exists and is showing; at any
        // other time nothing beyond the super call happens.
        if (saveAccountDialog != null && saveAccountDialog.isShowing()) {
            saveAccountDialog.onPermissionGranted();
        }
    }

    /**
     * 点击第三方登录
     */
    public final void onThirdLoginClick() {
        // A checked box starts the WeChat login at once. Otherwise the privacy dialog is shown,
        // and only onAgree proceeds, while cancelling does nothing.
        if (thirdAgreeCheckBox.isChecked()) {
            getPresenter().startWxLogin();
        } else {
            PrivacyTipsDialog.showPrivacyTips(this, new PrivacyTipsDialog.Listener() {
                @Override
                public void onCancel(PrivacyTipsDialog dialog) {

                }

                @Override
                public void onAgree() {
                    getPresenter().startWxLogin();
                }
            });
        }
    }

    //点击游客登录
    public final void onGuestClick() {
        // Uses the same consent pattern, ending in registerDefault, the same call a successful
        // quick login makes.
        if (!agreeCheckBox.isChecked()) {
            PrivacyTipsDialog.showPrivacyTips(this, new PrivacyTipsDialog.Listener() {
                @Override
                public void onCancel(PrivacyTipsDialog dialog) {

                }

                @Override
                public void onAgree() {
                    getPresenter().registerDefault();
                }
            });
        } else {
            getPresenter().registerDefault();
        }
    }

    public final void onLoginClick() {
        // A tap while loginMode is 1 only sets it to 0 and empties the fields, without changing
        // which views are visible; validation and the request happen on the next tap.
        if (loginMode == 1) {
            loginMode = 0;
            clearInputs();
            return;
        }

        // Input is trimmed first, so "  abcdefgh  " counts as 8 characters and is sent without the
        // spaces.
        final String account = accountEditText.getText().toString().trim();
        final String pwd = pwdEditText.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showToast("账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("密码不能为空");
            return;
        }

        // The checks run in order and the first failure shows a single toast and returns. The
        // account and the password must each be 8 to 12 characters, so a 7-character account or a
        // 13-character password is rejected.
        if (account.length() > 12) {
            showToast("账号长度不能多于12位");
            return;
        }

        if (account.length() < 8) {
            showToast("账号长度不能小于8位");
            return;
        }

        if (pwd.length() > 12) {
            showToast("密码不能长于20位");
            return;
        }

        if (pwd.length() < 8) {
            showToast("密码长度不能小于8位");
            return;
        }
        // account and pwd are final so the dialog's onAgree callback can send the values that were
        // already checked.
        if (!agreeCheckBox.isChecked()) {
            PrivacyTipsDialog.showPrivacyTips(this, new PrivacyTipsDialog.Listener() {
                @Override
                public void onCancel(PrivacyTipsDialog dialog) {

                }

                @Override
                public void onAgree() {
                    getPresenter().loginWithPassword(account, pwd);
                }
            });

        } else {
            getPresenter().loginWithPassword(account, pwd);
        }
    }

    public final void onRegisterClick() {
        // This mirrors onLoginClick: a tap while in login mode only sets loginMode to 1 and
        // empties the fields.
        if (loginMode == 0) {
            loginMode = 1;
            clearAccountInputs();
            return;
        }

        final String account = accountEditText.getText().toString().trim();
        final String pwd = pwdEditText.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showToast("账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("密码不能为空");
            return;
        }

        // The bounds are the same as for login, but the order differs, so a too-long password is
        // reported before a too-short account. For example, account "abc" with a 13-character
        // password gets the password toast.
        if (account.length() > 12) {
            showToast("账号长度不能多于12位");
            return;
        }


        if (pwd.length() > 12) {
            showToast("密码不能长于20位");
            return;
        }
        if (account.length() < 8) {
            showToast("账号长度不能小于8位");
            return;
        }
        if (pwd.length() < 8) {
            showToast("密码长度不能小于8位");
            return;
        }


        if (!agreeCheckBox.isChecked()) {
            PrivacyTipsDialog.showPrivacyTips(this, new PrivacyTipsDialog.Listener() {
                @Override
                public void onCancel(PrivacyTipsDialog dialog) {

                }

                @Override
                public void onAgree() {
                    getPresenter().registerOrLogin(account, pwd,true);
                }
            });
        } else {
            getPresenter().registerOrLogin(account, pwd,true);
        }
    }

    public final void showToast(String message) {
        // The toast is posted to the UI thread, so presenter callbacks on other threads can call
        // showToast.
        runOnUiThread(() -> {
            ToastUtils3.showLongToast(message);
        });
    }


    @Override
    public void onVipUpdated(UserInfo.VipInfo info) {
        // A null VipInfo here is reported as a wrong account or password; a non-null one causes no
        // action in this screen.
        if (info == null) {
            showToast("账号或者密码错误");
        }
    }

    @Override
    public void onVipExpired(UserInfo.VipInfo info) {
        // A non-null expired VipInfo is reported as the account already being registered.
        if (info != null) {
            showToast("当前账户已被注册");
        }

    }

    @Override
    public void onVipLoaded(UserInfo.VipInfo info) {
        // Any loaded VipInfo, even null, counts as a successful login and closes the screen.
        showToast("登录成功");
        finish();
    }

    /**
     * Holds the latest registration dialog so that permission results can reach it; each
     * successful registration replaces it.
     */
    public RegisterSuccessDialog saveAccountDialog;


    private void showSaveAccountDialog(String account, String pwd) {
        // Dismissing the dialog finishes the activity, so the screen stays open until the user
        // closes the dialog.
        saveAccountDialog = RegisterSuccessDialog.show(this, account, pwd);
        saveAccountDialog.setOnDismissListener(dialog -> {
            onAccountDialogDismissed(dialog);
        });
        PayLogger.logDebug("----------->>> 保存账号信息");
    }

    @Override
    public void onPayResult(String card, String pwd, boolean success) {
        // When success is true, the credentials dialog is built on the UI thread and the toast is
        // queued separately. When success is false, the screen shows a login toast and closes.
        if (success) {
            runOnUiThread(() -> {
                showSaveAccountDialog(card, pwd);
            });
            showToast("注册成功，请保存账号信息");
        } else {
            showToast("登录成功");
            finish();
        }

    }

    /**
     * Closes the login screen however the credentials dialog is dismissed.
     */
    private void onAccountDialogDismissed(DialogInterface dialog) {
        finish();
    }

}
