package app.common.util;

/**
 * The animator FloatConfig holds by default; windows open and close without animation.
 */
public class DefaultFloatAnimator implements FloatAnimator {
}
