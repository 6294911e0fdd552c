/*
 * Swings each page about its top-center point by -15 degrees per page of offset, so position 1
 * gives -15 degrees and -1 gives 15 degrees, with no clamping.
 */
package com.sdk.globals.payment.ui.ve.bannerview.transform;

import android.view.View;

public class RotateUpTransformer extends BaseTransformer {
    private static final float ROT_MOD = -15f;

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void transformPage(View view, float position) {
        view.setPivotX(view.getWidth() * 0.5f);
        view.setPivotY(0);
        view.setTranslationX(0);
        view.setRotation(ROT_MOD * position);
    }
}
