/*
 * Keeps pages at or left of center at full size and in place, while a page coming in from the
 * right is held in place, fading and shrinking toward 0.75.
 */
package com.sdk.globals.payment.ui.ve.bannerview.transform;

import android.view.View;

public class DepthPageTransformer extends BaseTransformer {
    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void transformPage(View view, float position) {
        if (position <= 0) {
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1) {
            // Linear from 1 at position 0 down to 0.75 at position 1; position 0.5 gives 0.75 +
            // 0.25 * 0.5 = 0.875.
            final float scaleFactor = 0.75f + (1 - 0.75f) * (1 - Math.abs(position));
            view.setAlpha(1 - position);
            view.setPivotY(view.getHeight() * 0.5f);
            view.setTranslationX(view.getWidth() * -position);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }
}
