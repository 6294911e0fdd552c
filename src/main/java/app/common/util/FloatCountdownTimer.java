/*
 * Abstract CountDownTimer that only forwards the total duration and tick interval; subclasses
 * implement onTick and onFinish.
 */
package app.common.util;

import android.os.CountDownTimer;

public abstract class FloatCountdownTimer extends CountDownTimer {
    public FloatCountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
    
}
