package com.dl.guan.jz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dl.guan.jz.ui.act.MainActivity;
import com.dl.guan.jz.ui.frag.MeFragNew;
import com.google.android.material.tabs.TabLayout;
import com.sdk.globals.payment.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


/** For tests that reach the server stand-in: jz.stub.host (the app's hosts) and jz.stub.data (its folder). */
public abstract class StubTestBase extends AppTestBase {

    protected static ActivityController<MainActivity> mainCtl;

    /** The VIP server config (PaymentConfig's serverConfig URL), as the config server would hold it before encoding. */
    protected static final String VIP_CONFIG_KEY = "json/vip/config/v3/vip_server_config";
    protected static final String VIP_CONFIG = "{\"priceConfig\":{\"constPrice\":198,\"oneYearPrice\":68,\"oneMonthPrice\":12},"
            + "\"commonConfig\":{\"vipPrivacyDesc\":\"开通说明\"},\"userFunctionConfig\":{\"list\":[{\"text\":\"无限自动记账\"}]},"
            + "\"userCommentConfig\":{\"commentList\":[{\"comment\":\"好用\",\"name\":\"小王\"}]},"
            + "\"recentUserOpenVipConfig\":{\"list\":[\"刚刚有人开通了会员\"]}}";

    /** Like startMain, keeping the controller so the test can send the main screen to the back and return. */
    protected static MainActivity startMainKept() {
        startSplash(true);
        idle(2500);
        Intent next = shadowOf(app()).getNextStartedActivity();
        while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app()).getNextStartedActivity();
        }
        mainCtl = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(500);
        return mainCtl.get();
    }

    /** The main screen comes back to the front (its fragments resume). */
    protected static void backToMain() {
        mainCtl.pause().resume();
        idle(300);
    }

    protected static Path stored(String key) {
        String dir = System.getProperty("jz.stub.data");
        if (dir == null) throw new AssertionError("run with -Djz.stub.host=... -Djz.stub.data=... (see .ci/run)");
        return Paths.get(dir, key);
    }

    private static final List<Path> placed = new ArrayList<>();

    /** The folder is shared by every test class of a run: take away what this test put there. */
    @After
    public void removePlaced() throws IOException {
        for (Path p : placed) Files.deleteIfExists(p);
        placed.clear();
    }

    protected static void place(String key, String text) throws IOException {
        Path p = stored(key);
        placed.add(p);
        Files.createDirectories(p.getParent());
        Files.write(p, text.getBytes(StandardCharsets.UTF_8));
    }

    protected static String storedText(String key) throws IOException {
        Path p = stored(key);
        return Files.isRegularFile(p) ? new String(Files.readAllBytes(p), StandardCharsets.UTF_8) : null;
    }

    /** Answers arrive on OkHttp / COS threads and post to the main looper: run it until done. */
    protected static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out: " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether a toast (plain or with its own view) showed this text. */
    protected static boolean toasted(String text) {
        if (ShadowToast.showedToast(text)) return true;
        for (android.widget.Toast t : shadowOf(app()).getShownToasts()) {
            View v = t.getView();
            if (v != null && texts(v).contains(text)) return true;
        }
        return false;
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle(100);
    }

    // ---------------------------------------------------------------- account screens

    protected static String newAccount() {
        return String.format("pay%08d", System.nanoTime() % 100000000L);
    }

    /** The Me tab's view, with the main screen back in front. */
    protected static View meTab() {
        backToMain();
        ((TabLayout) mainCtl.get().findViewById(R.id.tab_layout)).getTabAt(4).select();
        idle(300);
        for (Fragment f : mainCtl.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragNew) return f.requireView();
        }
        throw new AssertionError("no Me tab");
    }

    /** "<id> <VIP state>" as the Me tab shows the user, or null when it shows the logged-out view. */
    protected static String meTabUser() {
        View me = meTab();
        if (me.findViewById(R.id.me_frag_login_view).getVisibility() != View.VISIBLE) return null;
        return ((TextView) me.findViewById(R.id.frag_me_account)).getText() + " "
                + ((TextView) me.findViewById(R.id.me_frag_login_view_vip_state)).getText();
    }

    /** Logged out, the Me tab's head area opens the login screen. */
    protected static LoginActivity openLogin() {
        click(meTab(), R.id.me_frag_login_root);
        return startNext(LoginActivity.class);
    }

    /** Fills the form, ticks the agreement and presses the button. */
    protected static void submit(LoginActivity login, String account, String pwd, int button) {
        View root = login.getWindow().getDecorView();
        type(root, R.id.login_et_account, account);
        type(root, R.id.login_et_pwd, pwd);
        ((CheckBox) root.findViewById(R.id.login_cb_select)).setChecked(true);
        click(root, button);
    }

    /** Registers from the Me tab and closes the account dialog. */
    protected static void register(String id, String pwd) {
        LoginActivity login = openLogin();
        click(login.getWindow().getDecorView(), R.id.login_page_way_register_account);
        submit(login, id, pwd, R.id.login_btn_register);
        await("register " + id, () -> login.saveAccountDialog != null);
        click(login.saveAccountDialog.getWindow().getDecorView(), R.id.pay_dialog_tip_register_tip_sure);
    }
}
