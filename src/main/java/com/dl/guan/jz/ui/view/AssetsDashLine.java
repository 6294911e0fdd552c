/*
 * Draws a single horizontal dashed line across the view's full width at half its height. The thick
 * stroke uses 20-pixel dashes and 10-pixel gaps.
 */
package com.dl.guan.jz.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AssetsDashLine extends View {
    public Paint paint;

    public AssetsDashLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);    // 声明画笔，抗锯齿
        paint.setStyle(Paint.Style.STROKE);     // 设置画笔类型
        paint.setColor(Color.parseColor("#7CB186"));    // 画笔颜色
        paint.setStrokeWidth(30);   // 画笔宽度
        // 虚线效果，实线和空隙长度为20、10的循环效果。
        paint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));

    }

    @Override
    public void onDraw(Canvas canvas) {
        int middle = getHeight() / 2;
        // Applies a software layer so the dash path effect is rasterised in software; this is set
        // again on every draw rather than once.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);   // 使用软件绘制
        // The 30-pixel stroke is centred on this line, so a view shorter than 30 pixels clips the
        // top and bottom of the dashes.
        canvas.drawLine(0, middle, getWidth(), middle, paint);
    }
}
