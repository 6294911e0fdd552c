/*
 * Drives the account flows of the login screen from the main screen: registering, logging out and
 * back in, guest registration, WeChat login, deleting an account and the form's length rules.
 * Tests check toasts, dialogs, the decoded account record stored under user/vip/<id> and the user
 * line on the me tab.
 */
package com.dl.guan.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dl.guan.jz.ui.act.SettingActivity;
import com.dl.guan.jz.ui.act.UnRegisterAccountActivity;
import com.sdk.globals.payment.ui.LoginActivity;
import com.sdk.globals.payment.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.common.util.PaymentApiKt;
import app.common.util.RegisterTracker;
import app.common.util.StringCodec2;
import app.common.util.UserUtils;

public class AccountTest extends StubTestBase {

    @Test
    public void registerLogOutThenLogInAgainAndTheMeTabFollows() throws Exception {
        String id = newAccount();
        // The ANDROID_ID is the id with an a in front, which is how the register report at the end
        // is found as user/register/a<id>.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "a" + id);
        startMainKept();
        LoginActivity login = openLogin();
        View root = login.getWindow().getDecorView();
        click(root, R.id.login_page_way_register_account);
        // user01 has 6 characters against a minimum of 8, so the form refuses it with a toast.
        submit(login, "user01", "secret123", R.id.login_btn_register);
        assertTrue(toasted("账号长度不能小于8位"));
        submit(login, id, "secret123", R.id.login_btn_register);
        // Registration completes asynchronously; the test waits for the save-account dialog that
        // lists the new id and password.
        await("register", () -> login.saveAccountDialog != null);
        assertTrue(texts(login.saveAccountDialog.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(id, "secret123")));
        // The record is stored encoded; decoded, it keeps the password under vipPwd.
        assertTrue(StringCodec2.decodeText(storedText("user/vip/" + id)).contains("\"vipPwd\":\"secret123\""));
        click(login.saveAccountDialog.getWindow().getDecorView(), R.id.pay_dialog_tip_register_tip_sure);
        // Confirming the dialog closes the login screen and logs the new account in as an ordinary
        // (普通用户) user.
        assertTrue(login.isFinishing());
        assertEquals(id, UserUtils.getLocalUserInfo().getUserId());
        assertEquals(id + " 普通用户", meTabUser());

        click(meTab(), R.id.voice_mime_tab_setting);
        SettingActivity setting = startNext(SettingActivity.class);
        click(setting.getWindow().getDecorView(), R.id.act_setting_exit_login);
        // Logging out asks for confirmation; the right button confirms it.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_common_right_btn);
        // 1500 ms lets the logout finish before its toast and the cleared user are checked.
        idle(1500);
        assertTrue(toasted("退出成功"));
        assertNull(UserUtils.getLocalUserInfo());
        assertNull(meTabUser());

        LoginActivity again = openLogin();
        // wrongpass1 has 10 characters and passes the form, so the refusal comes from the password
        // check and the screen stays open.
        submit(again, id, "wrongpass1", R.id.login_btn_login);
        await("wrong password", () -> toasted("账号或者密码错误"));
        assertFalse(again.isFinishing());
        submit(again, id, "secret123", R.id.login_btn_login);
        await("login", again::isFinishing);
        assertEquals(id + " 普通用户", meTabUser());

        idle(10000); // RegisterTracker reports the device 10 s after the payment module starts
        // The report appears later, so the test waits for the file; it is deleted at the end so it
        // does not outlive the test.
        await("register report", () -> stored("user/register/a" + id).toFile().isFile());
        assertTrue(StringCodec2.decodeText(storedText("user/register/a" + id)).contains("\"android_id\":\"a" + id + "\""));
        java.nio.file.Files.delete(stored("user/register/a" + id));
    }

    @Test
    public void guestButtonRegistersARandomAccount() throws Exception {
        startMainKept();
        LoginActivity login = openLogin();
        View guest = login.findViewById(R.id.login_btn_guest);
        // PaymentHelper configures isQuickLogin(false), so the screen hides this button.
        assertEquals(View.GONE, guest.getVisibility());
        // performClick runs the listener even on a GONE view, so the guest path is still reached.
        guest.performClick();
        // Guest registration first shows the privacy dialog; agreeing lets it go on.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.voice_dialog_voice_privacy_tips_sure_tv);
        await("guest register", () -> login.saveAccountDialog != null);
        // The random id is read from the logged-in user and must match a stored record and the
        // dialog text.
        String id = PaymentApiKt.getUserInfo().getUserId();
        assertNotNull(storedText("user/vip/" + id));
        assertTrue(texts(login.saveAccountDialog.getWindow().getDecorView()).contains(id));
    }

    @Test
    public void weChatLoginIsOfferedOnlyWithWeChatInstalledAndACancelledAuthFails() {
        startMainKept();
        LoginActivity login = openLogin();
        // Without a package named com.tencent.mm only the account form is shown.
        assertFalse(RegisterTracker.isWeChatInstalled(login));
        assertEquals(View.GONE, login.findViewById(R.id.pay_layout_login_page_third_login).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.pay_layout_login_page_account_login).getVisibility());
        // The next openLogin builds a new screen that sees the installed package.
        login.finish();

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(new byte[]{1})}; // not WeChat's: the SDK refuses to send
        // A package with that name is enough for the screen to switch to WeChat login.
        shadowOf(app().getPackageManager()).installPackage(weChat);
        login = openLogin();
        View root = login.getWindow().getDecorView();
        assertEquals(View.VISIBLE, login.findViewById(R.id.pay_layout_login_page_third_login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.pay_layout_login_page_account_login).getVisibility());
        ((CheckBox) root.findViewById(R.id.login_cb_third_select)).setChecked(true);
        click(root, R.id.pay_layout_login_page_third_login);
        // WeChat answers the auth request through WXEntryActivity: here the user cancelled it.
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The cancel code must end in the 登录失败 (login failed) toast with nobody logged in.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(cancelled);
        // 100 ms lets posted main-looper work run before the checks.
        idle(100);
        assertTrue(toasted("登录失败"));
        assertNull(PaymentApiKt.getUserInfo());
    }

    @Test
    public void deletingTheAccountRemovesItsVipRecordAfterTheCountdown() throws Exception {
        startMainKept();
        String id = newAccount();
        register(id, "secret123");
        click(meTab(), R.id.voice_mime_tab_setting);
        click(startNext(SettingActivity.class).getWindow().getDecorView(), R.id.act_setting_unregister_account);
        UnRegisterAccountActivity un = startNext(UnRegisterAccountActivity.class);
        TextView button = un.findViewById(R.id.act_unregister_btn);
        // Three seconds in, the countdown is still running; the replace removes the space, so the
        // pattern is 申请注销\(\ds\), one digit of seconds, such as 申请注销(7s).
        idle(3000);
        assertTrue(button.getText().toString(), button.getText().toString().matches("申请注销\\(\\d s\\)".replace(" ", "")));
        assertFalse(button.hasOnClickListeners());
        // 7.5 s more makes 10.5 s, after which the plain label is back and the click below is
        // accepted.
        idle(7500);
        assertEquals("申请注销", button.getText().toString());
        button.performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_common_right_btn);
        // Deletion finishes asynchronously; storedText's checked exception is rethrown as
        // AssertionError because the lambda may not throw it.
        await("record deleted", () -> {
            try {
                return storedText("user/vip/" + id) == null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        ChartsTest.until(un::isFinishing);
        assertTrue(un.isFinishing());
        assertTrue(toasted("注销成功"));
        assertNull(meTabUser());
    }

    @Test
    public void loginFormRulesAndUnknownOrTakenAccounts() throws Exception {
        String taken = newAccount();
        // A record with password secret123 under a fresh id makes that id count as registered.
        place("user/vip/" + taken, StringCodec2.encodeText("{\"vipType\":0,\"vipPwd\":\"secret123\"}"));
        startMainKept();
        LoginActivity login = openLogin();
        // Each of the five submissions breaks one form rule; ids of 0, 3 and 13 characters fall
        // outside 8 to 12.
        submit(login, "", "secret123", R.id.login_btn_login);
        submit(login, "abc", "secret123", R.id.login_btn_login);
        submit(login, "abcdefghijklm", "secret123", R.id.login_btn_login);
        submit(login, "abcdefgh", "short", R.id.login_btn_login);
        submit(login, "abcdefgh", "abcdefghijklm", R.id.login_btn_login);
        for (String refusal : new String[]{"账号不能为空", "账号长度不能小于8位", "账号长度不能多于12位", "密码长度不能小于8位", "密码不能长于20位"}) {
            assertTrue(refusal, toasted(refusal));
        }
        // A fresh id with no record gets the same message as a wrong password.
        submit(login, newAccount(), "secret123", R.id.login_btn_login);
        await("unknown account", () -> toasted("账号或者密码错误"));
        click(login.getWindow().getDecorView(), R.id.login_page_way_register_account);
        // Registering the taken id is refused, nobody is logged in and the record keeps its first
        // password.
        submit(login, taken, "other1234", R.id.login_btn_register);
        await("taken account", () -> toasted("当前账户已被注册"));
        assertNull(PaymentApiKt.getUserInfo());
        assertTrue(StringCodec2.decodeText(storedText("user/vip/" + taken)).contains("secret123"));
    }
}
