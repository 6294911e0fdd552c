package app.common.util;

/**
 * Host app state handed to the payment module at init.
 */
public interface AppStateListener {
    String getSceneId();

    String getSceneName();

    boolean isVipEnabled();
}
