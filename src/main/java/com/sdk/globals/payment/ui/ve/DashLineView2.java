/*
 * Draws the same centred, 30 px dashed line as a stroke-style paint. The colour comes from the
 * pay_pre_price_line_color resource rather than a fixed value.
 */
package com.sdk.globals.payment.ui.ve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sdk.payment.R;

/**
 * Description:虚线
 */
public class DashLineView2 extends View {

    public Paint paint;

    /**
     * Only the constructor taking an AttributeSet exists, so this view is created by inflating a
     * layout rather than from code.
     */
    public DashLineView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint= new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getResources().getColor(R.color.pay_pre_price_line_color));
        paint.setStrokeWidth(30F);
        paint.setPathEffect(new DashPathEffect(new float[]{20,10},0));
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Integer division drops half a pixel on odd heights. For example, a height of 31 puts the
        // line at y 15.
        int centreY = (int) (getHeight()/ 2);
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        canvas.drawLine(0,centreY,getWidth(),centreY,paint);
    }
}
