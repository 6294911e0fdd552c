package com.dl.guan.jz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dl.guan.jz.ui.act.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: the host's part only. Robolectric creates MainApplication from the
 * manifest and starts the launcher (SplashActivity); the privacy dialog is agreed to, MainActivity
 * opens, and what its screen shows is printed. Not part of the test run (its name ends in Example).
 */
public class StartAppExample extends AppTestBase {

    @Test
    public void start() {
        startSplash(false);
        System.out.println("== launcher: " + (ShadowDialog.getLatestDialog() != null
                ? "privacy dialog: " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                : "no dialog"));
        MainActivity main = startMain();
        System.out.println("== " + main.getClass().getSimpleName());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            System.out.println("tab " + i + ": " + (tab == null ? "" : texts(tab)));
        }
        System.out.println("== page 0 shows:");
        print(main.findViewById(R.id.view_pager), "  ");
    }

    private static void print(View view, String indent) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent);
        }
    }
}
