/*
 * Supplies the LoadSir loading-state view from the loading layout resource, and handles reload
 * events on that view itself.
 */
package com.dl.guan.jz.ui.view.loadCallBack;

import android.content.Context;
import android.view.View;

import com.dl.guan.jz.R;
import com.kingja.loadsir.callback.Callback;

import org.jetbrains.annotations.Nullable;

public final class LoadingCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_loading;
    }

    /**
     * Returning true marks the reload event as handled here, so a tap on the loading view does not
     * start a reload.
     */
    @Override
    public boolean onReloadEvent(@Nullable Context context, @Nullable View view) {
        return true;
    }
}
