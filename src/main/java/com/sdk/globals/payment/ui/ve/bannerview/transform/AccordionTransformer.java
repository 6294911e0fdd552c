/*
 * Squeezes pages horizontally toward their outer edge, pinned left for left pages and right for
 * right ones; position 0.25 gives scaleX 0.75.
 */
package com.sdk.globals.payment.ui.ve.bannerview.transform;

import android.view.View;

public class AccordionTransformer extends BaseTransformer{
    @Override
    public void transformPage(View view, float position) {
        if(position < 0){
            view.setPivotX(0);
        }else{
            view.setPivotX(view.getWidth());
        }
        view.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
