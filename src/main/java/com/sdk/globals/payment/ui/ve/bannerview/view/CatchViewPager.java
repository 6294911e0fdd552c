/*
 * Each touch callback delegates to ViewPager inside a try; only IllegalArgumentException is
 * caught, and the event is then reported as neither intercepted nor handled, while any other
 * exception still propagates.
 */
package com.sdk.globals.payment.ui.ve.bannerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the banner view that swallows the IllegalArgumentException ViewPager can throw on
 * multi-touch ("pointerIndex out of range").
 */
public class CatchViewPager extends ViewPager {

    public CatchViewPager(Context context) {
        super(context);
    }

    public CatchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child page rather than starting a drag.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False tells the parent the pager did not handle this event.
            return false;
        }
    }
}
