package app.common.util;

import android.app.Activity;

/**
 * Contract for an object that exposes its Activity and toggles a loading indicator.
 */
public interface ActivityHost<T> {

    /**
     * get holding activity
     * @return holding activity
     */
    Activity getActivity();

    /**
     * @param loading is Loading? or not
     */
    void showLoading(boolean loading);

    void releaseResources();


}
