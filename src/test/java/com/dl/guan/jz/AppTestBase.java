package com.dl.guan.jz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.common.util.AccountMatchManager;
import app.common.util.ForegroundMonitor;
import app.common.util.ServerConfigManager;
import app.common.util.VipStatus;

import com.dl.guan.jz.bean.ServerCommonConfig;
import com.dl.guan.jz.mgr.GlobalMgr;
import com.dl.guan.jz.ui.act.MainActivity;
import com.dl.guan.jz.ui.act.SplashActivity;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the app the way Android does (MainApplication from the manifest, then the launcher). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Each test stands for a fresh app process, but Robolectric keeps the app's statics between
     * tests: clear the ones that hold one process's state (GlobalMgr's run-once start tasks, the
     * foreground monitor, fetch throttles and caches). Robolectric's MediaPlayer plays only
     * sources it was told about: the click sounds get a short clip.
     */
    @Before
    public void freshProcess() {
        ReflectionHelpers.setStaticField(GlobalMgr.class, "initialized", false);
        ReflectionHelpers.setStaticField(VipStatus.class, "fetched", false);
        ReflectionHelpers.setStaticField(VipStatus.class, "config", new ServerCommonConfig());
        ServerConfigManager.lastFetchTime = 0;
        AccountMatchManager.cachedAccount = null;
        ForegroundMonitor.instance = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sets the date of a period picker's row (begin or end) through its date dialog. */
    protected static void scopeDate(Dialog scope, int row, int year, int month, int day) {
        scope.findViewById(row).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.month)).setValue(month);
        ((NumberPicker) picker.findViewById(R.id.day)).setValue(day);
        picker.findViewById(R.id.ok).performClick();
        idle(100);
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The launcher activity; agrees to the privacy dialog when it shows. */
    protected static ActivityController<SplashActivity> startSplash(boolean agree) {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // an activity still open from before may have shown another dialog by now
        View sure = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(com.sdk.payment.R.id.voice_dialog_voice_privacy_tips_sure_tv);
        if (agree && sure != null) {
            sure.performClick();
        }
        return splash;
    }

    /** From the launcher to the main screen, as a user who agrees to the privacy terms. */
    protected static MainActivity startMain() {
        startSplash(true);
        idle(2500);
        Intent next = shadowOf(app()).getNextStartedActivity();
        while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app()).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("the splash did not open MainActivity");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(500);
        return main;
    }

    /** Starts the activity that the last startActivity call asked for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T startNext(Class<T> type) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app()).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("no start of " + type.getSimpleName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle(500);
        return activity;
    }

    /** Every shown text under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
