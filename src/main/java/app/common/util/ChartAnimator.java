/*
 * Holds two animation phases, each run from 0 to 1 by an ObjectAnimator that names the property
 * "phaseX" or "phaseY", so the animator finds the matching setter by that name. The listener
 * passed to the constructor is attached to every animator started here and is called on each
 * frame, so a chart can redraw with the current phase. Both phases start at 1, so a chart drawn
 * without animating shows full values.
 */
package app.common.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;

import com.github.mikephil.charting.animation.Easing;

public class ChartAnimator {

    /**
     * Y方向的动画阶段值，取值0到1
     */
    public float phaseY = 1f;


    /**
     * X方向的动画阶段值，取值0到1
     */
    public float phaseX = 1f;

    /**
     * Stays null when the no-argument constructor is used.
     */
    public ValueAnimator.AnimatorUpdateListener updateListener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        super();
        this.updateListener = updateListener;
    }

    public ChartAnimator() {
    }

    /**
     * 由"phaseX"属性动画通过反射调用，取值[0,1]
     */
    public void setPhaseX(float value){
        // Renaming this setter, or the "phaseX" string in animateX, would stop the animator from
        // finding it.
        this.phaseX = value;
    }


    /**
     * 由"phaseY"属性动画通过反射调用，取值[0,1]
     */
    public void setPhaseY(float value){
        this.phaseY = value;
    }

    /**
     * 按照阶段性X坐标值执行指定毫秒的动画
     */
    public void animateX(int durationMillis, Easing.EasingOption easing) {

        // 系统版本低于API 11时不执行动画
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }

        // 生成并配置动画
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        animatorX.setInterpolator(Easing.getEasingFunctionFromOption(easing));
        animatorX.setDuration(durationMillis);
        animatorX.addUpdateListener(updateListener);
        animatorX.start();
    }


    public float getPhaseX(){
        return this.phaseX;
    }

    /**
     * 按照阶段性Y坐标值执行指定毫秒的动画
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {

        // Below API 11 the phases keep their current values, normally 1, so the chart draws fully
        // at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
            return;
        }

        // 生成并配置动画
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
        animatorY.setInterpolator(Easing.getEasingFunctionFromOption(easing));
        animatorY.setDuration(durationMillis);
        animatorY.addUpdateListener(updateListener);
        animatorY.start();
    }

    public float getPhaseY() {
        return phaseY;
    }
}
