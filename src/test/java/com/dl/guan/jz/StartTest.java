/*
 * Checks a view binding and the launch flow that runs through the splash screen. A first start
 * shows the privacy dialog and then a main screen with five tabs. A start made after the main
 * screen has already been reached shows no dialog. The helpers startSplash, startMain, app and
 * texts come from AppTestBase.
 */
package com.dl.guan.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dl.guan.jz.databinding.ActBudgetBinding;
import com.dl.guan.jz.ui.act.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class StartTest extends AppTestBase {

    @Test
    public void bindingInflatesLayoutWithTheIdsItNames() {
        ActBudgetBinding binding = ActBudgetBinding.inflate(android.view.LayoutInflater.from(app()));
        assertNotNull(binding.budgetYusuan);
        // The binding's field must be the very view that its root returns for that id.
        assertEquals(binding.budgetYusuan, binding.getRoot().findViewById(R.id.budget_yusuan));
    }

    @Test
    public void firstStartAsksForPrivacyThenShowsFiveTabs() {
        startSplash(false);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog on first start", privacy);
        assertTrue(privacy.isShowing());

        MainActivity main = startMain();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> labels = new ArrayList<>();
        // Each label joins the texts found in the tab's custom view. The label of tab 2 is not
        // checked.
        for (int i = 0; i < tabs.getTabCount(); i++) labels.add(String.join("", texts(tabs.getTabAt(i).getCustomView())));
        assertEquals(5, tabs.getTabCount());
        assertTrue(labels.toString(), labels.get(0).contains("明细") && labels.get(1).contains("统计")
                && labels.get(3).contains("资产") && labels.get(4).contains("我的"));
    }

    @Test
    public void secondStartSkipsThePrivacyDialog() {
        startMain();
        // The earlier startMain is what makes this a second start. The reset drops the recorded
        // dialogs, so getLatestDialog can only report one shown by the second splash.
        ShadowDialog.reset();
        startSplash(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull("no privacy dialog on a second start", dialog);
    }
}
