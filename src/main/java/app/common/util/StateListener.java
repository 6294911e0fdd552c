/*
 * Receives a foreground flag and an activity count each time it is notified.
 */
package app.common.util;

public interface StateListener {

    void onChanged(boolean foreground, int activityCount);
}
