/*
 * Reads BannerViewPager styled attributes from an XML AttributeSet and pushes each value into the
 * shared PickerState held in indicator. readAttributes obtains one TypedArray, hands it first to
 * applyPageAttrs and then to applyIndicatorAttrs, and recycles it afterwards. Either apply method
 * can also be called directly with a TypedArray the caller still owns. Every attribute has a
 * fallback, so a layout that sets none still configures the state fully.
 */
package app.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sdk.payment.R;

public class BannerAttrsReader {

    public PickerState indicator;

    public BannerAttrsReader(PickerState indicatorController) {
        indicator = indicatorController;
    }

    /**
     * With a null AttributeSet nothing is read, so indicator keeps whatever values it already
     * held. Both apply calls must finish before recycle, because a recycled TypedArray must not be
     * read again.
     */
    public void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager);

            applyPageAttrs(typedArray);
            applyIndicatorAttrs(typedArray);

            typedArray.recycle();
        }
    }

    /**
     * Dimensions are truncated to int, so a radius of 9.6 px becomes 9. That radius goes to both
     * setPadding arguments and to setScale, and half of it, by integer division, goes to setMargin
     * (9 gives 4). Gravity, style and slide mode fall back to 0 and visibility to View.VISIBLE.
     * setSize receives the normal color before the checked one.
     */
    public final void applyIndicatorAttrs(TypedArray typedArray) {
        int checkedColor = typedArray.getColor(R.styleable.BannerViewPager_bvp_indicator_checked_color,
                Color.parseColor("#8C18171C"));
        int normalColor = typedArray.getColor(R.styleable.BannerViewPager_bvp_indicator_normal_color,
                Color.parseColor("#8C6C6D72"));
        int radius = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_indicator_radius,
                ViewUtils.dpToPx(8f));

        int indicatorGravity = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_gravity, 0);
        int indicatorStyle = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_style, 0);
        int slideMode = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_slide_mode, 0);

        int visibility = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_visibility, View.VISIBLE);

        indicator.setSize(normalColor, checkedColor);
        indicator.setPadding(radius, radius);
        indicator.setMaxValue(indicatorGravity);
        indicator.setOffset(indicatorStyle);
        indicator.setHeight(slideMode);
        indicator.setCurrentValue(visibility);
        indicator.setScale(radius);
        indicator.setMargin(radius / 2);

    }

    /**
     * Falls back to a 3000 interval, auto play and looping on, zero margin, corner and reveal
     * width, style 0 and a 500 scroll duration. The three dimensions are truncated to whole pixels
     * before being passed on.
     */
    public final void applyPageAttrs(TypedArray typedArray) {
        int interval = typedArray.getInteger(R.styleable.BannerViewPager_bvp_interval, 3000);
        boolean autoPlay = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_auto_play, true);
        boolean canLoop = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_can_loop, true);

        int pageMargin = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_page_margin, 0);
        int roundCorner = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_round_corner, 0);
        int revealWidth = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_reveal_width, 0);
        int pageStyle = typedArray.getInt(R.styleable.BannerViewPager_bvp_page_style, 0);
        int scrollDuration = typedArray.getInt(R.styleable.BannerViewPager_bvp_scroll_duration, 500);

        indicator.setStartIndex(interval);
        indicator.setSelected(autoPlay);
        indicator.setExpanded(canLoop);
        indicator.setCornerRadius(pageMargin);
        indicator.onIndexChanged(roundCorner);
        indicator.setTextPadding(revealWidth);
        indicator.setScrollPosition(pageStyle);
        indicator.setGap(scrollDuration);

    }

}
