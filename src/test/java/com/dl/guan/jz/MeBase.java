package com.dl.guan.jz;

import android.widget.EditText;

import com.sdk.globals.payment.ui.LoginActivity;

import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** Shared steps of the Me-tab and backup tests: waiting on the stub server, login. */
abstract class MeBase extends AppTestBase {

    /** Runs the main looper while background work (HTTP to the stub server) goes on. */
    static void waitFor(String what, BooleanSupplier done) {
        for (int i = 0; i < 300; i++) {
            idle(50);
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Registers a new account on the login screen the app opened (account + password mode). */
    static void registerOnLoginScreen(String account, String pwd) {
        LoginActivity login = startNext(LoginActivity.class);
        login.findViewById(R.id.login_page_way_register_account).performClick();
        ((EditText) login.findViewById(R.id.login_et_account)).setText(account);
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText(pwd);
        login.findViewById(R.id.login_cb_select).performClick();
        login.findViewById(R.id.login_btn_register).performClick();
        waitFor("login", () -> app.common.util.PaymentApiKt.getUserInfo() != null);
    }

    /** A fresh account name (8 to 12 characters, as the login screen asks), so runs on one stub server don't meet. */
    static String newAccount() {
        return "u" + (10000000 + new Random().nextInt(89999999));
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    static String lastToast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        View v = t.getView();
        if (v == null) return ShadowToast.getTextOfLatestToast();
        TextView msg = v.findViewById(R.id.tv_msg);
        return msg != null ? msg.getText().toString() : String.join("", texts(v));
    }

    /** An object in the storage stand-in's folder (-Djz.stub.data). */
    static Path stored(String key) {
        String dir = System.getProperty("jz.stub.data");
        if (dir == null) throw new AssertionError("run with -Djz.stub.host=... -Djz.stub.data=...");
        return Paths.get(dir, key);
    }

    static String storedText(String key) {
        try {
            Path p = stored(key);
            return Files.isRegularFile(p) ? new String(Files.readAllBytes(p), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Like startMain, keeping the controller so a test can send the app to the background and back. */
    static org.robolectric.android.controller.ActivityController<com.dl.guan.jz.ui.act.MainActivity> startMainKept() {
        startSplash(true);
        idle(2500);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        while (next != null && !com.dl.guan.jz.ui.act.MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        }
        org.robolectric.android.controller.ActivityController<com.dl.guan.jz.ui.act.MainActivity> ctl =
                org.robolectric.Robolectric.buildActivity(com.dl.guan.jz.ui.act.MainActivity.class, next).setup();
        idle(500);
        return ctl;
    }
}
