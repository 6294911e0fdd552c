/*
 * Builds one 300 ms linear alpha animation that fades a view from startAlpha up to fully opaque,
 * returned as a one-element array through AnimatorProvider.
 */
package app.common.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

public final class FadeAnimatorFactory implements AnimatorProvider {

    public final float startAlpha;

    @JvmOverloads
    public FadeAnimatorFactory(float startAlpha) {
        super();
        this.startAlpha = startAlpha;
    }

    // Default-argument constructor: bit 0 of the mask selects a start alpha of 0.
    public FadeAnimatorFactory(float startAlpha, int mask, ConstructorMarker marker) {
        // For example, mask 1 gives a startAlpha of 0 whatever value was passed, while mask 0
        // keeps a passed 0.5.
        this((mask & 1) != 0 ? 0.0F : startAlpha);
    }

    @Override
    @NotNull
    public Animator[] createAnimators(@NotNull View view) {
        // A startAlpha of 1 produces no visible change.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha",
                new float[]{this.startAlpha, 1.0F});
        animator.setDuration(300L);
        animator.setInterpolator(new LinearInterpolator());
        return new Animator[]{animator};
    }
}
