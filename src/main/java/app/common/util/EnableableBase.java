/*
 * Adds an on/off flag to UserSession that starts true; the field is public, so it can be changed
 * without going through the setter.
 */
package app.common.util;

public abstract class EnableableBase extends UserSession {

    public boolean enabled = true;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

}
