/*
 * Shrinks pages linearly from full size at center to minScale one page away, sliding the
 * horizontal pivot from mid-width to the edge facing the center page so that edge stays put. Pages
 * more than one page off keep minScale with the pivot already at that edge, which matches the ends
 * of the middle branch.
 */
package com.sdk.globals.payment.ui.ve.bannerview.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 缩放效果
 */
public class ScaleInTransformer implements ViewPager.PageTransformer {
    public float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        // The vertical pivot stays at mid-height in every branch, so scaling shrinks the page
        // equally above and below.
        view.setPivotY(view.getHeight() / 2 );
        view.setPivotX(pageWidth / 2 );

        if (position < -1) {
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1) {
            if (position < 0) {
                // With minScale 0.8 and position -0.5: 0.5 * 0.2 + 0.8 gives 0.9, and the pivot
                // below lands at 0.75 of the width.
                float scaleFactor = (1 + position) * (1 - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (0.5f * (0 - position) + 0.5f));
            } else {
                float scaleFactor = (1 - position) * (1 - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                float pivotXRatio = 1-position;
                view.setPivotX(pageWidth * pivotXRatio * 0.5f);
            }
        } else {
            view.setPivotX(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }
    }
}
