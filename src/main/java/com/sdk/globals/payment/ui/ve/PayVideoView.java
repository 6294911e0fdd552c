package com.sdk.globals.payment.ui.ve;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The guide page's background video: a VideoView that fills the space it is given instead of
 * keeping the video's aspect ratio.
 */
public class PayVideoView extends VideoView {

    public PayVideoView(Context context) {
        super(context);
    }

    public PayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
