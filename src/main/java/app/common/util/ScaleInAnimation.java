/*
 * Supplies a scale-in effect as two 300 ms animators that grow a view's scaleX and scaleY from a
 * start scale to full size with a decelerating curve. Both are returned unstarted for the caller
 * to play, typically together.
 */
package app.common.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

/**
 * 缩放动画
 */
public final class ScaleInAnimation implements AnimatorProvider {
    public final float scale;

    @JvmOverloads
    public ScaleInAnimation(float scale) {
        this.scale = scale;
    }

    // Falls back to a start scale of 0.5 when bit 0 of the mask is set
    public ScaleInAnimation(float scale, int mask, ConstructorMarker marker) {
        // Any other bits in the mask are ignored, and the passed scale is discarded when bit 0 is
        // set.
        this((mask & 1) != 0 ? 0.5f : scale);
    }

    @Override
    @NotNull
    public Animator[] createAnimators(@NotNull View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // The scale runs from the stored start value to 1.0, so a start scale above 1 shrinks the
        // view instead.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", this.scale, 1.0f);
        NullChecks.checkNotNullExpressionValue(scaleX, "scaleX");
        scaleX.setDuration(300L);
        scaleX.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", this.scale, 1.0f);
        NullChecks.checkNotNullExpressionValue(scaleY, "scaleY");
        scaleY.setDuration(300L);
        scaleY.setInterpolator(new DecelerateInterpolator());
        return new Animator[]{scaleX, scaleY};
    }
}
