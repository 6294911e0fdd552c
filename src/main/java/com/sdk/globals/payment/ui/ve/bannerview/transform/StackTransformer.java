/*
 * Pages left of center scroll normally; pages on the right are counter-translated by their offset,
 * so they stay put.
 */
package com.sdk.globals.payment.ui.ve.bannerview.transform;

import android.view.View;

public class StackTransformer extends BaseTransformer{
    @Override
    public void transformPage(View view, float position) {
        view.setTranslationX(position < 0 ? 0f : -view.getWidth() * position);
    }
}
