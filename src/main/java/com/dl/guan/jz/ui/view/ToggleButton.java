/*
 * Draws a switch as a rounded track with a white knob whose centre is thumbX. A tap, or in
 * draggable mode a drag released past the track midpoint, flips checked, consults the listener and
 * sets animating. onDraw then reposts animationTask every 10 ms, and each run moves thumbX 3
 * pixels toward the end for the current state until it reaches 0 or trackWidth. Sizes are fixed in
 * dp at construction, and the view always measures to the track plus 2 pixels.
 */
package com.dl.guan.jz.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dl.guan.jz.R;

import app.common.util.DevLog;

public class ToggleButton extends View {
    public Paint paint;
    public boolean checked;
    public boolean draggable;
    public boolean animating;
    /**
     * Knob centre in pixels, kept within 0..trackWidth; onDraw turns it into the knob's left edge.
     */
    public int thumbX;
    public StateChangedListener stateChangedListener;
    public ClickListener clickListener;
    public boolean stateSet;
    public String selectedColorString;
    public float density;
    public float cornerRadius;
    public float knobHeight;
    public int selectedColor;
    public int unselectedColor;
    public int trackHeight;
    public float knobSize;
    public int trackWidth;
    public RectF knobRect;
    public RectF trackRect;
    /**
     * Each run only moves the knob and requests a redraw; onDraw schedules the next run, so the
     * loop stops on the first frame after animating is cleared.
     */
    public Runnable animationTask = new Runnable() {
        @Override
        public void run() {
            if (ToggleButton.this.checked) {
                ToggleButton.this.thumbX =  ToggleButton.this.thumbX +  3;
                // Reaching the end, or a pending setToggleState, snaps thumbX to the end and
                // clears both flags, which ends the loop.
                if (ToggleButton.this.thumbX > ToggleButton.this.trackWidth || ToggleButton.this.stateSet) {
                    ToggleButton.this.thumbX = ToggleButton.this.trackWidth;
                    ToggleButton.this.animating = false;
                    ToggleButton.this.stateSet = false;
                }
            } else {
                ToggleButton.this.thumbX =  ToggleButton.this.thumbX -  3;
                if (ToggleButton.this.thumbX < 0 || ToggleButton.this.stateSet) {
                    ToggleButton.this.thumbX = 0;
                    ToggleButton.this.animating = false;
                    ToggleButton.this.stateSet = false;
                }
            }

            ToggleButton.this.invalidate();
        }
    };

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.checked = false;
        this.draggable = false;
        this.animating = false;
        this.stateSet = false;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.app_setting_action_toggle_bar);
        this.selectedColorString = typedArray.getString(R.styleable.app_setting_action_toggle_bar_app_st_tgl_select_color);
        // A missing or empty select_color attribute falls back to the built-in default; the string
        // is kept because onDraw parses it again on every draw.
        if (TextUtils.isEmpty(this.selectedColorString)) {
            this.selectedColorString = "#2FD058";
        }
        this.density = context.getResources().getDisplayMetrics().density;
        this.selectedColor = Color.parseColor(this.selectedColorString);
        this.unselectedColor = Color.parseColor("#57576E");
        this.knobSize = (float)this.dpToPx(14.0F);
        this.knobHeight = (float)this.dpToPx(14.0F);
        this.trackWidth = this.dpToPx(32.0F);
        this.trackHeight = this.dpToPx(18.0F);
        // Half the track height gives fully rounded ends: 18dp at density 2 is 36 pixels, so the
        // radius is 18.
        this.cornerRadius = (float)(this.trackHeight / 2);
        this.trackRect = new RectF(0.0F, 0.0F, (float)this.trackWidth, (float)this.trackHeight);
        // Only the 2dp top inset and bottom edge set here last; onDraw overwrites left and right
        // on every draw.
        this.knobRect = new RectF((float)this.dpToPx(2.0F), (float)this.dpToPx(2.0F), this.knobSize, this.knobHeight + (float)this.dpToPx(2.0F));
    }

    public StateChangedListener getOnStateChangedListener() {
        return this.stateChangedListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Converts the knob centre to its left edge and clamps it to 0..trackWidth-knobSize. At
        // density 2, knobSize is 28 and trackWidth 64, so thumbX 64 gives 50, clamped to 36.
        float position = (float)this.thumbX - this.knobSize / 2.0F;
        if (position < 0.0F) {
            position = 0.0F;
        } else if (position > (float)this.trackWidth - this.knobSize) {
            position = (float)this.trackWidth - this.knobSize;
        }

        float progress = position / ((float)this.trackWidth - this.knobSize);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.checked ? Color.parseColor(this.selectedColorString) : Color.parseColor("#57576E"));
        canvas.drawRoundRect(this.trackRect, this.cornerRadius, this.cornerRadius, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        // drawPill replaces this colour with the state colour, so the outline is a zero-width
        // hairline in the track's own colour.
        this.paint.setColor(Color.parseColor("#212233"));
        this.paint.setStrokeWidth(0.0F);
        this.drawPill(true, canvas, this.trackRect, progress);
        float circleR = (float)this.trackHeight / 2f;
        this.dpToPx(2.0F);
        this.paint.setTextSize(circleR);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStyle(Paint.Style.FILL);
        // At either end of its travel the knob sits 2dp inside the track edge; mid-travel its left
        // edge follows position directly.
        if (this.checked) {
            if (position == (float)this.trackWidth - this.knobSize) {
                this.knobRect.left = (float)this.trackWidth - this.knobSize - (float)this.dpToPx(2.0F);
                this.knobRect.right = (float)this.trackWidth - (float)this.dpToPx(2.0F);
            } else {
                this.knobRect.left = position;
                this.knobRect.right = position + this.knobSize;
            }
        } else if (position == 0.0F) {
            this.knobRect.left = (float)this.dpToPx(2.0F);
            this.knobRect.right = (float)this.dpToPx(2.0F) + this.knobSize;
        } else {
            this.knobRect.left = position;
            this.knobRect.right = position + this.knobSize;
        }

        this.drawPill(false, canvas, this.knobRect, progress);
        // While animating, clicks are disabled and animationTask is posted again, so drawing and
        // stepping alternate until the task clears animating.
        if (this.animating) {
            this.setClickable(false);
            this.postDelayed(this.animationTask, 10L);
        } else {
            this.setClickable(true);
        }

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs: the size is always the track plus 2 pixels in each
        // direction.
        this.setMeasuredDimension(this.trackWidth + 2, this.trackHeight + 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches during an animation are consumed and ignored.
        if (this.animating) {
            return true;
        } else {
            boolean actionHandled;
            if (!this.draggable) {
                switch (event.getAction()) {
                    // Tap mode acts on ACTION_DOWN (0) and flips the state at once. If a state
                    // listener exists and returns false, the flip is undone and no animation
                    // starts. The click listener is called only when a state listener is set, and
                    // it receives the flipped state even when that state is then rolled back.
                    case 0:
                        this.checked = !this.checked;
                        if (this.stateChangedListener != null) {
                            actionHandled = this.stateChangedListener.onStateChange(this.checked);
                            if (this.clickListener != null) {
                                this.clickListener.onClick(this.checked);
                            }

                            if (!actionHandled) {
                                this.checked = !this.checked;
                                return true;
                            }
                        }

                        this.animating = true;
                        this.invalidate();
                }

                return true;
            } else {
                // ACTION_DOWN (0) and ACTION_MOVE (2) put the knob centre under the finger.
                // ACTION_UP (1) picks the side by the midpoint: with trackWidth 64, thumbX 40
                // gives checked. Here the listener is called only on a real change, and its return
                // value is ignored.
                switch (event.getAction()) {
                    case 0:
                        this.thumbX = (int) event.getX();
                        break;
                    case 1:
                        actionHandled = this.thumbX > this.trackWidth / 2;
                        if (actionHandled != this.checked && this.stateChangedListener != null) {
                            this.stateChangedListener.onStateChange(actionHandled);
                        }

                        this.checked = actionHandled;
                        this.animating = true;
                        break;
                    case 2:
                        this.thumbX = (int) event.getX();
                }

                DevLog.logDebug("onTouchEvent mCurrentX = " + this.thumbX + ",state = " + this.checked);
                // Clamping after every event keeps the animation's starting point inside the
                // track.
                if (this.thumbX < 0) {
                    this.thumbX = 0;
                } else if (this.thumbX > this.trackWidth) {
                    this.thumbX = this.trackWidth;
                }

                this.invalidate();
                return true;
            }
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDragable(boolean dragable) {
        this.draggable = dragable;
    }

    public void setOnStateChangedListener(StateChangedListener listener) {
        this.stateChangedListener = listener;
    }

    /**
     * Calls no listener; with stateSet raised, the first animation step after the redraw jumps the
     * knob straight to the new end.
     */
    public void setToggleState(boolean checked) {
        this.checked = checked;
        this.stateSet = true;
        this.animating = true;
        this.invalidate();
    }

    /**
     * Rounds to the nearest pixel: 14dp at density 2.625 is 36.75, plus 0.5 truncates to 37.
     */
    public final int dpToPx(float dp) {
        return (int)(dp * this.density + 0.5F);
    }

    /**
     * Background pills use the state colour and the track's corner radius. The knob is white, with
     * radii equal to its own width and height, large enough to round it fully.
     */
    public final void drawPill(boolean mIsBg, Canvas canvas, RectF rect, float progress) {
        if (mIsBg) {
            this.paint.setColor(this.checked ? this.selectedColor : this.unselectedColor);
            canvas.drawRoundRect(rect, this.cornerRadius, this.cornerRadius, this.paint);
        } else {
            this.paint.setColor(Color.parseColor("#FFFFFF"));
            canvas.drawRoundRect(rect, this.knobSize, this.knobHeight, this.paint);
        }

    }

    public interface ClickListener {
        void onClick(boolean checked);
    }

    /**
     * Returning false from onStateChange vetoes a tap toggle; drag mode ignores the result.
     */
    public interface StateChangedListener {
        boolean onStateChange(boolean checked);
    }
}
