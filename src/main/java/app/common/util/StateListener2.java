/*
 * Callback base class whose methods all do nothing, so a subclass overrides only the enabled,
 * visibility, checked, selected, loading or position events it needs.
 */
package app.common.util;

public class StateListener2 {

    public void onEnabledChanged(boolean enabled) {

    }

    public void onVisibilityChanged(boolean visibility) {

    }

    public void onCheckedChanged(boolean checked) {

    }

    public void onSelectedChanged(boolean selected) {
    }

    public void onLoadingChanged(boolean loading) {
    }

    public void onPositionInserted(int position) {
    }

    public void onPositionChanged(int position) {
    }

    public void onPositionMoved(int position) {
    }

    public void onPositionRemoved(int position) {
    }

    public void onPositionSelected(int position) {
    }

}
