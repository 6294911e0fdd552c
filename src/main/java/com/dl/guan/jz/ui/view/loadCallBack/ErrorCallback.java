/*
 * Supplies the LoadSir error-state view by returning the error layout resource from onCreateView.
 */
package com.dl.guan.jz.ui.view.loadCallBack;

import com.dl.guan.jz.R;
import com.kingja.loadsir.callback.Callback;

public final class ErrorCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_error;
    }
}
