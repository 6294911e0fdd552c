/*
 * Animates a scroll position in two modes. startScroll eases toward a fixed offset through an
 * Interpolator, while fling derives its distance and duration from a velocity and follows a
 * precomputed deceleration spline clamped to the given bounds. Both calls only record the start,
 * end and timing. The caller must call computeScrollOffset repeatedly and then read getCurrX and
 * getCurrY. Each start call overwrites mode, finished and startTime, so a new scroll replaces the
 * running one.
 */
package app.common.util;

import android.content.Context;
import android.os.Build;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class Scroller {
  public int mode;
  public int startX;
  public int startY;
  public int finalX;
  public int finalY;

  public int minX;
  public int maxX;
  public int minY;
  public int maxY;

  public int currX;
  public int currY;
  public long startTime;
  public int duration;
  public float deltaX;
  public float deltaY;
  public boolean finished;
  public final Interpolator interpolator;
  public final float ppi;
  public float flingFriction;
  public float scrollFriction = ViewConfiguration.getScrollFriction();
  /**
   * This is about 2.358 (ln 0.78 / ln 0.9). The fling exponents D/(D-1) ≈ 1.736 and 1/(D-1) ≈
   * 0.736 come from it.
   */
  public static float DECELERATION_RATE =  (float) (Math.log(0.78) / Math.log(0.9));
  public float durationReciprocal;
  public int splineDistance;
  public boolean flywheel;
  public float currVelocity;
  public float velocity;

  public float flingGravity;

  private static final int CALL_MODE = 0;
  private static final int FLING_MODE = 1;

  public Scroller(Context context, Interpolator interpolator) {
    this(context, interpolator,
            context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.HONEYCOMB);
  }

  public Scroller(Context context, Interpolator interpolator, boolean flywheel) {
    finished = true;
    this.interpolator = interpolator == null ? new ViscousInterpolator() : interpolator;
    // Pixels per inch is density times the 160 dpi baseline, so density 2.0 gives 320.
    ppi = context.getResources().getDisplayMetrics().density * 160.0f;
    flingFriction = toPhysical(ViewConfiguration.getScrollFriction());
    this.flywheel = flywheel;
    flingGravity = toPhysical(0.84f);
  }

  /**
   * Turns a coefficient into pixels per second squared: ppi times 386.0878, which is standard
   * gravity in inches per second squared.
   */
  public final float toPhysical(float v) {
    return ppi * 386.0878f * v;
  }
  /**
   * Distance in pixels is friction × gravity × exp(1.736 × l). A zero velocity makes l = -∞, so
   * the distance is 0.
   */
  public final double getSplineFlingDistance(float velocity) {
    final double l = getSplineDeceleration(velocity);
    return scrollFriction * flingGravity * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l);
  }

  public final int getStartY() {
    return startY;
  }

  public final int getCurrX() {
    return currX;
  }

  public final int getStartX() {
    return startX;
  }

  public void startScroll(int startX, int startY, int dx, int dy, int duration) {
    mode = CALL_MODE;
    finished = false;
    this.duration = duration;
    startTime = AnimationUtils.currentAnimationTimeMillis();
    this.startX = startX;
    this.startY = startY;
    finalX = startX + dx;
    finalY = startY + dy;
    deltaX = dx;
    deltaY = dy;
    // A zero duration makes this infinite, but computeScrollOffset never reads it then, because
    // timePassed < 0 is false and it jumps straight to the end.
    durationReciprocal = 1.0f / this.duration;
  }

  public int timePassed() {
    return (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
  }

  public final boolean isFinished() {
    return finished;
  }

  public final int getCurrY() {
    return currY;
  }

  /**
   * Duration in ms is 1000 × exp(0.736 × l). A zero velocity gives 0, so the next
   * computeScrollOffset snaps straight to the final position.
   */
  public final int getSplineFlingDuration(float velocity) {
    final double l = getSplineDeceleration(velocity);
    final double decelMinusOne = DECELERATION_RATE - 1.0;
    return (int) (1000.0 * Math.exp(l / decelMinusOne));
  }

  public final double getSplineDeceleration(float velocity) {
    // l is the log of 0.35 × |velocity| divided by friction × gravity.
    return Math.log(0.35f * Math.abs(velocity)
            / (scrollFriction * flingGravity));
  }

  public final int getFinalX() {
    return finalX;
  }

  public final int getFinalY() {
    return finalY;
  }

  public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
                    int minY, int maxY) {
    // While a flywheel fling is still running, the current speed is split along the old direction
    // and added to the new one, but only when both axes keep their signs. Repeated flings in the
    // same direction therefore build up speed.
    if (flywheel && !isFinished()) {
      float oldVelocity = getCurrVelocity();
      float dx = getFinalX() - getStartX();
      float dy = getFinalY() - getStartY();
      float hyp = (float) Math.hypot(dx, dy);
      float oldVelocityX = dx / hyp * oldVelocity;
      float oldVelocityY = dy / hyp * oldVelocity;
      if (Math.signum(velocityX) == Math.signum(oldVelocityX) &&
              Math.signum(velocityY) == Math.signum(oldVelocityY)) {
        velocityX += oldVelocityX;
        velocityY += oldVelocityY;
      }
    }
    mode = FLING_MODE;
    finished = false;
    float velocity = (float) Math.hypot(velocityX, velocityY);
    this.velocity = velocity;
    duration = getSplineFlingDuration(velocity);
    startTime = AnimationUtils.currentAnimationTimeMillis();
    this.startX = startX;
    this.startY = startY;
    // coeffX and coeffY form the unit direction. They fall back to 1 at zero speed so that nothing
    // is divided by zero.
    float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
    float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;
    double totalDistance = getSplineFlingDistance(velocity);
    // Velocity comes from hypot and is never negative, so this holds the distance or 0;
    // computeScrollOffset uses it to derive currVelocity.
    splineDistance = (int) (totalDistance * Math.signum(velocity));
    this.minX = minX;
    this.maxX = maxX;
    this.minY = minY;
    this.maxY = maxY;
    finalX = startX + (int) Math.round(totalDistance * coeffX);
    // Clamping applies min and then max, so if minX exceeds maxX the result is minX.
    finalX = Math.min(finalX, this.maxX);
    finalX = Math.max(finalX, this.minX);
    finalY = startY + (int) Math.round(totalDistance * coeffY);
    finalY = Math.min(finalY, this.maxY);
    finalY = Math.max(finalY, this.minY);
  }

  public static final float[] SPLINE_POSITION = new float[100 + 1];
  public static final float[] SPLINE_TIME = new float[100 + 1];

  static {
    // Builds 101-entry tables by bisection. For each alpha = i/100, the search finds the curve
    // parameter whose time part is within 1e-5 of alpha and stores the matching distance fraction;
    // SPLINE_TIME holds the inverse mapping. x_min and y_min carry over between iterations because
    // alpha only grows.
    float x_min = 0.0f;
    float y_min = 0.0f;
    for (int i = 0; i < 100; i++) {
      float alpha = (float) i / 100;

      float x_max = 1.0f;
      float x, tx, coef;
      while (true) {
        x = x_min + (x_max - x_min) / 2.0f;
        coef = 3.0f * x * (1.0f - x);
        tx = coef * ((1.0f - x) * 0.175f + x * 0.35000002f) + x * x * x;
        if (Math.abs(tx - alpha) < 1E-5) break;
        if (tx > alpha) x_max = x;
        else x_min = x;
      }
      SPLINE_POSITION[i] = coef * ((1.0f - x) * 0.5f + x) + x * x * x;

      float y_max = 1.0f;
      float y, dy;
      while (true) {
        y = y_min + (y_max - y_min) / 2.0f;
        coef = 3.0f * y * (1.0f - y);
        dy = coef * ((1.0f - y) * 0.5f + y) + y * y * y;
        if (Math.abs(dy - alpha) < 1E-5) break;
        if (dy > alpha) y_max = y;
        else y_min = y;
      }
      SPLINE_TIME[i] = coef * ((1.0f - y) * 0.175f + y * 0.35000002f) + y * y * y;
    }
    SPLINE_TIME[100] = SPLINE_POSITION[100] = 1.0f;
  }

  /**
   * Moves to the current time. Returns true whenever the animation was running at the start of the
   * call, including the call that finishes it, and false once it is finished.
   */
  public boolean computeScrollOffset() {
    if (finished) {
      return false;
    }
    int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);

    if (timePassed < duration) {
      switch (mode) {
        case CALL_MODE:
          float sc = interpolator.getInterpolation(timePassed * durationReciprocal);
          currX = startX + Math.round(sc * deltaX);
          currY = startY + Math.round(sc * deltaY);
          break;
        case FLING_MODE:
          // t is the elapsed fraction: 257 ms of 1000 gives t = 0.257 and index 25. The distance
          // fraction is then interpolated between SPLINE_POSITION[25] and [26], and velocityCoef
          // is that segment's slope.
          final float t = (float) timePassed / duration;
          final int index = (int) (t * 100);
          float distanceCoef = 1.f;
          float velocityCoef = 0.f;
          if (index < 100) {
            final float t_inf = (float) index / 100;
            final float t_sup = (float) (index + 1) / 100;
            final float d_inf = SPLINE_POSITION[index];
            final float d_sup = SPLINE_POSITION[index + 1];
            velocityCoef = (d_sup - d_inf) / (t_sup - t_inf);
            distanceCoef = d_inf + (t - t_inf) * velocityCoef;
          }
          // The segment slope times the total distance per duration gives the speed in pixels per
          // second.
          currVelocity = velocityCoef * splineDistance / duration * 1000.0f;
          currX = startX +
                  Math.round(distanceCoef * (finalX - startX));
          currX = Math.min(currX, maxX);
          currX = Math.max(currX, minX);
          currY = startY + Math.round(distanceCoef * (finalY - startY));
          currY = Math.min(currY, maxY);
          currY = Math.max(currY, minY);
          // The fling can end before its duration is up, for example when clamping pins both axes
          // at their final values.
          if (currX == finalX && currY == finalY) {
            finished = true;
          }
          break;
      }
    }
    else {
      currX = finalX;
      currY = finalY;
      finished = true;
    }
    return true;
  }

  public final void setFinished(boolean finished) {
    this.finished = finished;
  }

  /**
   * In fling mode this is the last speed computed; otherwise it is the stored velocity reduced
   * linearly by flingFriction over the elapsed time.
   */
  public float getCurrVelocity() {
    return mode == FLING_MODE ?
            currVelocity : velocity - flingFriction * timePassed() / 2000.0f;
  }

  public static class ViscousInterpolator implements Interpolator {
    public static final float VISCOUS_NORMALIZE = 1.0f / viscousFluid(1.0f);
    public static final float VISCOUS_OFFSET = 1.0f - VISCOUS_NORMALIZE * viscousFluid(1.0f);

    /**
     * Scales t by 8 and follows x - (1 - e^-x) below 1. Above 1 it rises exponentially from 1/e
     * (0.36787945) toward 1, so the two pieces meet at x = 1.
     */
    public static float viscousFluid(float x) {
      final float coef = 8.0f;
      final float y;
      x *= coef;
      if (x < 1.0f) {
        y = x - (1.0f - (float) Math.exp(-x));
      } else {
        final float start = 0.36787945f;
        y = start + (1.0f - (float) Math.exp(1.0f - x)) * (1.0f - start);
      }
      return y;
    }

    @Override
    public float getInterpolation(float t) {
      // viscousFluid(1) ≈ 0.9994, so the normalizing factor ≈ 1.0006 maps t = 1 to 1. The offset
      // is only added to positive values, so t = 0 still maps to 0.
      final float interpolated = VISCOUS_NORMALIZE * viscousFluid(t);
      return (interpolated > 0.0f) ? interpolated + VISCOUS_OFFSET : interpolated;
    }
  }
}
