/*
 * Builds one animator that slides a view in from the right. translationX runs from the root view's
 * width, read when the animator is created, down to zero over 400 ms with deceleration.
 */
package app.common.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import org.jetbrains.annotations.NotNull;

public final class SlideInAnimationFactory implements AnimatorProvider {
    @Override
    @NotNull
    public Animator[] createAnimators(@NotNull View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0.0F);
        animator.setDuration(400L);
        animator.setInterpolator(new DecelerateInterpolator(1.8F));
        return new Animator[]{animator};
    }
}
