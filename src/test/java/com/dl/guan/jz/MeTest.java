/*
 * Robolectric tests for the Me tab. Each test starts the app through startMain, taps rows of
 * MainActivity, and checks the outcome in four places: app state, toasts and dialogs, the intents
 * Robolectric recorded, and the objects the stub server wrote to its storage folder. Network steps
 * wait through MeBase.waitFor, which runs the main looper until the stub's replies have been
 * handled. Tests that show remote images first call glideToStub, so Glide fetches from the stub
 * too. Tests that pick images answer the picker with pickImage, right after the click that opened
 * it.
 */
package com.dl.guan.jz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.util.AppBootstrap;
import app.common.util.LoginStateCodes;
import app.common.util.PaymentApiKt;
import app.common.util.ScoreGuideDialog;
import app.common.util.UpdateTipsDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.request.Request;
import com.dl.guan.jz.mgr.GlobalMgr;
import com.dl.guan.jz.ui.act.AboutUsActivity;
import com.dl.guan.jz.ui.act.FeedBackActivity;
import com.dl.guan.jz.ui.act.ImagePreviewActivity;
import com.dl.guan.jz.ui.act.MainActivity;
import com.dl.guan.jz.ui.act.SettingActivity;
import com.dl.guan.jz.ui.act.WebViewActivity;
import com.tendcloud.tenddata.TalkingDataSDK;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class MeTest extends MeBase {

    /**
     * Writes a 40×40 PNG filled with one colour into the app's cache folder. TYPE_INT_RGB keeps
     * only the low 24 bits, so 0xff3366 fills every pixel with that RGB value. Tests pass
     * different colours, so the files they upload differ in their pixels.
     */
    static File png(String name, int rgb) throws Exception {
        BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 40; y++) img.setRGB(x, y, rgb);
        File f = new File(app().getCacheDir(), name);
        javax.imageio.ImageIO.write(img, "png", f);
        return f;
    }

    /**
     * Casts the view found by id to EditText. The id must name an EditText inside the dialog's
     * window.
     */
    static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    /** Answers the image picker the activity opened with the given file. */
    static void pickImage(Activity a, File image) {
        // Takes the picker request the activity started for a result. The request must come from
        // the click just before this call.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** Glide fetches with its own HTTP client: send its http(s) loads to the stub as jz.stub.host does for the app's clients. */
    static void glideToStub() {
        // Drops the Glide singleton so the next Glide.get builds a new registry. Without this, the
        // loader would be prepended to whatever instance an earlier test left behind.
        Glide.tearDown();
        // prepend puts this String loader ahead of Glide's default String loaders, so it is asked
        // first for every String model.
        Glide.get(app()).getRegistry().prepend(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @Override
            public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multi) {
                // Delegates to Glide's own GlideUrl loader, so Glide's HTTP stack still does the
                // fetching; only the URL changes.
                ModelLoader<GlideUrl, InputStream> http = multi.build(GlideUrl.class, InputStream.class);
                return new ModelLoader<String, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(String url, int w, int h, Options o) {
                        // StubHost.rewrite maps the app's URL onto the stub host. Width, height
                        // and options pass through unchanged.
                        return http.buildLoadData(new GlideUrl(stub.StubHost.rewrite(url)), w, h, o);
                    }

                    @Override
                    public boolean handles(String url) {
                        // Accepts "http" and "https" URLs alike. Any other string, such as a file
                        // path, falls through to the loaders after this one.
                        return url.startsWith("http");
                    }
                };
            }

            // Empty: this factory holds nothing of its own to release.
            @Override
            public void teardown() {
            }
        });
    }

    /**
     * Full avatar flow. A logged-out tap leads to registration, a second tap opens the picker, and
     * the picked PNG is uploaded under a key built from the user id. The stored bytes must equal
     * the local file, and the avatar view must end up with a completed Glide request for that key.
     */
    @Test
    public void pickedAvatarIsUploadedAndShown() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        glideToStub();
        MainActivity main = startMain();
        ImageView head = main.findViewById(R.id.me_frag_user_head_iv);
        // This first tap comes while logged out. It opens the LoginActivity that
        // registerOnLoginScreen then picks up through startNext.
        head.performClick();
        registerOnLoginScreen(newAccount(), "pass1234");
        head.performClick();
        File image = png("head.png", 0xff3366);
        pickImage(main, image);
        // Example: a user id of 42 gives the key "user/head/42.png".
        String key = "user/head/" + PaymentApiKt.getUserInfo().getUserId() + ".png";
        waitFor("avatar upload", () -> storedText(key) != null);
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(stored(key)));
        waitFor("avatar shown", () -> {
            // Glide keeps the view's current request in this tag. It stays null until a load has
            // started.
            Request r = (Request) head.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            // The request's string form holds its URL. The key must be followed by a timeStamp
            // query, and isComplete holds only once the load has finished.
            return r != null && r.isComplete() && r.toString().contains("/" + key + "?timeStamp=");
        });
    }

    @Test
    public void lockPasswordIsAskedOnReturnToTheForeground() {
        // startMainKept returns the controller, so the test can drive MainActivity's lifecycle by
        // hand.
        ActivityController<MainActivity> ctl = startMainKept();
        MainActivity main = ctl.get();
        // No password is set yet, so this row opens the set dialog. Its two fields must match
        // before the password is stored.
        main.findViewById(R.id.app_mime_tab_pwd).performClick();
        Dialog set = ShadowDialog.getLatestDialog();
        type(set, R.id.pwd_set_first, "1234");
        type(set, R.id.pwd_set_second, "1234");
        set.findViewById(R.id.dialog_common_pwd_set_btn).performClick();
        idle(100);
        assertEquals("1234", AppBootstrap.INSTANCE.getPassword());
        assertEquals("修改密码", ((TextView) main.findViewById(R.id.app_mime_tab_pwd_title)).getText().toString());

        // Pausing and stopping, then idling, puts the app in the background. Restarting and
        // resuming brings it back, which is when the unlock dialog appears.
        ctl.pause().stop();
        idle(1000);
        ctl.restart().start().resume();
        Dialog unlock = ShadowDialog.getLatestDialog();
        // A wrong code keeps the unlock dialog open and shows its error text.
        type(unlock, R.id.pwd_unlock_et, "0000");
        unlock.findViewById(R.id.pwd_unlock_sure).performClick();
        assertTrue(unlock.isShowing());
        assertEquals(View.VISIBLE, unlock.findViewById(R.id.pwd_unlock_next_error_tv).getVisibility());
        type(unlock, R.id.pwd_unlock_et, "1234");
        unlock.findViewById(R.id.pwd_unlock_sure).performClick();
        assertFalse(unlock.isShowing());

        // With a password set, the same row opens the change dialog. It first asks for the current
        // password, and a wrong one keeps the dialog open.
        main.findViewById(R.id.app_mime_tab_pwd).performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        type(change, R.id.pwd_change_et, "9999");
        change.findViewById(R.id.pwd_change_next_btn).performClick();
        assertTrue(change.isShowing());
        type(change, R.id.pwd_change_et, "1234");
        change.findViewById(R.id.pwd_change_next_btn).performClick();
        // After the current password is accepted, a new set dialog follows. Mismatched entries
        // keep it open; only matching entries replace the stored password.
        Dialog reset = ShadowDialog.getLatestDialog();
        type(reset, R.id.pwd_set_first, "5678");
        type(reset, R.id.pwd_set_second, "5679");
        reset.findViewById(R.id.dialog_common_pwd_set_btn).performClick();
        assertTrue(reset.isShowing());
        type(reset, R.id.pwd_set_second, "5678");
        reset.findViewById(R.id.dialog_common_pwd_set_btn).performClick();
        assertEquals("5678", AppBootstrap.INSTANCE.getPassword());
    }

    @Test
    public void updateCheckShowsAForcedDialogForANewerVersionElseUpToDate() throws Exception {
        // The app reads this update-config object from the stub's storage folder. It is absent at
        // first, then written with different contents for each step.
        Path cfg = stored("json/charge/update_config");
        // Creates the parent folders so the Files.write calls below can create the file.
        Files.createDirectories(cfg.getParent());
        try {
            MainActivity main = startMain();
            main.findViewById(R.id.voice_mime_tab_update).performClick();
            // With no config stored, the check ends in the network-error toast rather than a
            // version result.
            waitFor("no update info", () -> "请检查当前网络~".equals(lastToast()));
            Files.write(cfg, "{\"version_code\":1,\"version_name\":\"1.0.0\"}".getBytes());
            main.findViewById(R.id.voice_mime_tab_update).performClick();
            waitFor("up to date", () -> "当前已是最新版本".equals(lastToast()));

            // Encoded as UTF-8 because the update text is not ASCII. The earlier write holds only
            // ASCII, so the default charset gives the same bytes there.
            Files.write(cfg, "{\"version_code\":2,\"update_text\":\"新功能\",\"is_force\":true}".getBytes("UTF-8"));
            main.findViewById(R.id.voice_mime_tab_update).performClick();
            waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateTipsDialog);
            Dialog tips = ShadowDialog.getLatestDialog();
            assertTrue(texts(tips.getWindow().getDecorView()).contains("新功能"));
            // A forced update ignores the back key. The cancel button reads as exiting the app,
            // and tapping it finishes MainActivity.
            tips.onBackPressed();
            assertTrue(tips.isShowing());
            TextView exit = tips.findViewById(R.id.voice_dialog_update_app_cancel_tv);
            assertEquals("退出app", exit.getText().toString());
            exit.performClick();
            assertTrue(main.isFinishing());

            // Clears the latest dialog, so the wait below cannot match the dialog from the step
            // before.
            ShadowDialog.reset();
            startMain();
            waitFor("update dialog at start", () -> ShadowDialog.getLatestDialog() instanceof UpdateTipsDialog);
        } finally {
            // Deletes the config even when an assertion fails, so later tests on the same stub
            // folder start without it.
            Files.deleteIfExists(cfg);
        }
    }

    @Test
    public void ratePromptKeepsItsCoolDownAndStopsOnceRated() {
        MainActivity main = startMain();
        // setValue on the main thread reaches active observers at once, so the rate dialog is
        // already showing on the next line.
        GlobalMgr.INSTANCE.getEventViewModel().getEventData().setValue(LoginStateCodes.STATE_CODE_FIRST);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof ScoreGuideDialog);
        first.dismiss();
        ShadowDialog.reset();
        // ShadowDialog was reset just before, so a null latest dialog proves the second event
        // showed nothing.
        GlobalMgr.INSTANCE.getEventViewModel().getEventData().setValue(LoginStateCodes.STATE_CODE_FIRST);
        assertNull("within the 2-day cool-down", ShadowDialog.getLatestDialog());

        // The row shows the dialog regardless of the cool-down. The button does nothing until a
        // star is chosen.
        main.findViewById(R.id.voice_mime_tab_score).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof ScoreGuideDialog);
        rate.findViewById(R.id.voice_dialog_free_use_btn).performClick();
        assertTrue("no score chosen yet", rate.isShowing());
        rate.findViewById(R.id.voice_dialog_star_five).performClick();
        rate.findViewById(R.id.voice_dialog_free_use_btn).performClick();
        idle(100);
        // After five stars, the button closes the dialog, opens the store page for this package,
        // hides the row, and makes later showIfNeeded calls return null.
        assertFalse(rate.isShowing());
        assertEquals("market://details?id=" + app().getPackageName(), shadowOf(app()).getNextStartedActivity().getDataString());
        assertEquals(View.GONE, main.findViewById(R.id.voice_mime_tab_score).getVisibility());
        assertNull(ScoreGuideDialog.showIfNeeded(main, true));
    }

    @Test
    public void feedbackWithTextAndTwoImagesLandsInStorage() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = startMain();
        main.findViewById(R.id.app_mime_tab_feed_back).performClick();
        FeedBackActivity fb = startNext(FeedBackActivity.class);
        ((EditText) fb.findViewById(R.id.voice_activity_feed_back_advice_et)).setText("图表颜色太浅");
        ((EditText) fb.findViewById(R.id.voice_activity_feed_back_phone_et)).setText("13800000000");
        fb.findViewById(R.id.voice_activity_feed_back_add_pic_place_first).performClick();
        pickImage(fb, png("one.png", 0x11aa22));
        fb.findViewById(R.id.voice_activity_feed_back_add_pic_place_second).performClick();
        pickImage(fb, png("two.png", 0x2233cc));
        // Filling the second slot reveals the third. Tapping the first image opens the preview
        // screen with that image loaded.
        assertEquals(View.VISIBLE, fb.findViewById(R.id.voice_activity_feed_back_add_pic_place_third).getVisibility());
        fb.findViewById(R.id.voice_activity_feed_back_add_pic_first_rl).performClick();
        ImagePreviewActivity preview = startNext(ImagePreviewActivity.class);
        assertNotNull(((ImageView) preview.findViewById(R.id.app_image_pre_view_iv)).getDrawable());

        // Rounds down to a whole second, since file times may have only second resolution.
        // Example: 12345 ms becomes 12000, so a file written at 12.3 s still passes the filter.
        long before = System.currentTimeMillis() / 1000 * 1000;
        fb.findViewById(R.id.voice_activity_feed_back_commit_btn).performClick();
        waitFor("feedback sent", fb::isFinishing);
        assertEquals("反馈成功", lastToast());
        List<Path> sent;
        // Files.walk must be closed, hence the try-with-resources. The lastModified filter skips
        // files left behind by earlier runs.
        try (Stream<Path> all = Files.walk(stored("feed_back"))) {
            sent = all.filter(p -> Files.isRegularFile(p) && p.toFile().lastModified() >= before).collect(Collectors.toList());
        }
        // Expects exactly three new files, the two images and the JSON. The message lists them if
        // the count differs.
        assertEquals(sent.toString(), 3, sent.size());
        // findFirst().get() throws if no JSON was stored.
        String json = new String(Files.readAllBytes(sent.stream().filter(p -> p.toString().endsWith(".json")).findFirst().get()), "UTF-8");
        assertTrue(json, json.contains("\"advice\":\"图表颜色太浅\"") && json.contains("13800000000")
                && json.contains("/1.png") && json.contains("/2.png"));
    }

    @Test
    public void feedbackSubmitStaysOffWithoutAdviceAndItsTapSendsNothing() {
        MainActivity main = startMain();
        main.findViewById(R.id.app_mime_tab_feed_back).performClick();
        FeedBackActivity fb = startNext(FeedBackActivity.class);
        View commit = fb.findViewById(R.id.voice_activity_feed_back_commit_btn);
        EditText advice = fb.findViewById(R.id.voice_activity_feed_back_advice_et);
        assertFalse("off when the screen opens", commit.isEnabled());
        advice.setText("太慢");
        assertTrue(commit.isEnabled());
        advice.setText("");
        assertFalse(commit.isEnabled());
        // Clears earlier dialogs, so the null check below only sees a dialog this tap could open.
        ShadowDialog.reset();
        long t = SystemClock.uptimeMillis();
        // Raw touch events are used because performClick calls the listener even on a disabled
        // view, while a touch goes through onTouchEvent, which ignores clicks on disabled views.
        // The point (1,1) lies inside the view's bounds.
        commit.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        commit.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(500);
        assertNull("no upload started", ShadowDialog.getLatestDialog());
        assertFalse(fb.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPageInTheWebView() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.voice_mime_tab_about_us).performClick();
        AboutUsActivity about = startNext(AboutUsActivity.class);
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.act_about_us_app_version)).getText().toString());
        assertEquals(View.GONE, about.findViewById(R.id.about_app_test).getVisibility());
        about.findViewById(R.id.act_about_us_app_privacy).performClick();
        WebViewActivity web = startNext(WebViewActivity.class);
        WebView page = web.findViewById(R.id.voice_default_wb);
        assertEquals("https://cdn.example/web/privacy/user_privacy/app_privacy.html", shadowOf(page).getLastLoadedUrl());
        assertNotNull(shadowOf(page).getJavascriptInterface("voice"));
        String loading = shadowOf((WebView) web.findViewById(R.id.voice_webview_loading_wv)).getLastLoadedUrl();
        app().getAssets().open(loading.substring("file:///android_asset/".length())).close();

        about.findViewById(R.id.act_about_us_contact).performClick();
        // The contact row starts no activity when the app it targets is not installed.
        assertNull("WeChat is absent: the code opens nothing", shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void analyticsStartOnlyAfterThePrivacyAgreement() {
        // Counts earlier start calls first, because the SDK's record list may already hold some.
        // The int cast lets the lambdas capture the value.
        int starts = (int) TalkingDataSDK.getRecords().stream().filter(r -> r.startsWith("startA")).count();
        // With the privacy agreement declined, the splash must add no start call.
        startSplash(false);
        idle(500);
        assertEquals(starts, TalkingDataSDK.getRecords().stream().filter(r -> r.startsWith("startA")).count());
        startMain();
        waitFor("analytics start", () -> TalkingDataSDK.getRecords().stream().filter(r -> r.startsWith("startA")).count() > starts);
    }

    @Test
    public void otherRowsDoWhatTheirCodeSays() {
        MainActivity main = startMain();
        main.findViewById(R.id.voice_mime_tab_setting).performClick();
        startNext(SettingActivity.class);
        main.findViewById(R.id.voice_mime_tab_auto_jz_guide).performClick();
        startNext(com.dl.guan.jz.auto.ui.act.AutoJzActivity.class);
        // From here on, starting an activity that no app resolves throws. The add-zone row
        // therefore goes down its missing-app branch and copies the group number to the clipboard.
        shadowOf(app()).checkActivities(true);
        main.findViewById(R.id.app_mime_tab_add_zone).performClick();
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("QQ absent: the group number is copied", app.common.util.ZoneManager.QQ_GROUP_NUMBER,
                clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
