/*
 * Makes a ViewPager treat any child whose runtime class name is exactly
 * com.dl.voice.control.ui.view.RotateView as horizontally scrollable, so drags starting on it stay
 * with that view instead of turning the page.
 */
package com.dl.guan.jz.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class AppViewPager extends ViewPager {
    public AppViewPager(@NonNull Context context) {
        super(context);
    }

    public AppViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v.getClass().getName().equals("com.dl.voice.control.ui.view.RotateView")) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
