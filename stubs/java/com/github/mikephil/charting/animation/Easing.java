// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public class Easing {

    /** The curves a caller can name when it starts an animation. */
    public enum EasingOption {
        Linear
    }

    /** A curve: maps elapsed time (0..1) to animation progress (0..1). */
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    private static final EasingFunction LINEAR = input -> input;

    public static EasingFunction getEasingFunctionFromOption(EasingOption option) {
        switch (option) {
            case Linear:
            default:
                return LINEAR;
        }
    }
}
