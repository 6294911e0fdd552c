/*
 * Draws one horizontal dashed line across the full width of the view at its vertical centre. The
 * paint is set up once in the constructor and reused by every draw.
 */
package com.sdk.globals.payment.ui.ve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashLineView extends View {

    public Paint paint;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 30 px wide and centred on the line, so it covers 15 px above and 15 px
        // below the middle. The dash pattern is 20 px drawn, then a 10 px gap, starting at phase
        // 0.
        paint= new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#999999"));
        paint.setStrokeWidth(30F);
        paint.setPathEffect(new DashPathEffect(new float[]{20,10},0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centreY = getHeight()/ 2;
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        canvas.drawLine(0,centreY,getWidth(),centreY,paint);
    }
}
