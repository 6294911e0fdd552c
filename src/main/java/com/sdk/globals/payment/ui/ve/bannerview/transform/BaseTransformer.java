package com.sdk.globals.payment.ui.ve.bannerview.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base of the banner page transformers. isPagingEnabled tells whether the transformer keeps the
 * pages' own paging movement; by default it does not.
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    public boolean isPagingEnabled() {
        return false;
    }

    @Override
    public abstract void transformPage(View view, float position);
}
