/*
 * Holds a reference to an AppEventBase target and exposes its activity and application context to
 * subclasses. release drops the target, after which getContext returns null and getActivity must
 * not be called.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;

public abstract class BaseHostPresenter<T extends AppEventBase> {
    public T target;


    public BaseHostPresenter(T target) {
        setTarget(target);

    }

    public final void setTarget(T target) {
        this.target = target;
    }

    public Activity getActivity() {
        return target.getActivity();
    }

    public final void clearTarget() {
        this.target = null;
    }


    public Context getContext() {
        if (target == null) {
            return null;
        }
        return target.getApplicationContext();
    }

    public void release() {
        clearTarget();
    }
}
