/*
 * Text view that pulses between normal size and 10% larger while attached to a window. It also
 * shifts its drawing so that a left drawable and the text sit centred together. The animator runs
 * from attach to detach, and setPause only stops applying its values, leaving the last scale in
 * place.
 */
package com.sdk.globals.payment.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class XScaleTextView extends AppCompatTextView {
    public ValueAnimator scaleAnimator;

    public boolean paused = false;

    public XScaleTextView(Context context) {
        super(context);
        setupAnimator();
    }

    public XScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAnimator();
    }

    public XScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAnimator();
    }

    public final void setupAnimator() {
        // One cycle goes from 1.0 to 1.1 and back to 1.0 over 1000 ms, and it repeats forever.
        scaleAnimator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f);
        scaleAnimator.setDuration(1000);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.addUpdateListener(animation -> {
            if (!paused) scaleView(this,animation);
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Null-checked in case setupAnimator has not run.
        if (scaleAnimator != null && !scaleAnimator.isRunning()) {
            scaleAnimator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            // end() jumps to the final value 1.0 and notifies the listener, which restores normal
            // scale unless paused.
            scaleAnimator.end();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if(drawables!=null){
            // Index 0 of getCompoundDrawables is the left drawable.
            Drawable drawableLeft = drawables[0];
            if(drawableLeft!=null){
                // centre the left drawable together with the text
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // With width 200, text 80, drawable 20 and padding 10, the body is 110 wide, so
                // the canvas shifts right by 45.
                canvas.translate((getWidth() - bodyWidth) / 2,0);
            }
        }
        super.onDraw(canvas);
    }
    public void setPause(boolean pause) {
        this.paused = pause;
    }

    public final void scaleView(XScaleTextView xScaleTextView, ValueAnimator animation) {
        xScaleTextView.setScaleX((Float) animation.getAnimatedValue());
        xScaleTextView.setScaleY((Float) animation.getAnimatedValue());
    }
}
