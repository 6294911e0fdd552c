package app.common.util;

import org.jetbrains.annotations.NotNull;

/**
 * Holds three fixed login state codes and a storage key, reached through a single INSTANCE.
 */
public final class LoginStateCodes {

    public static final int STATE_CODE_FIRST = 10001;

    public static final int STATE_CODE_THIRD = 10003;

    public static final int STATE_CODE_SECOND = 10002;

    @NotNull
    public static final LoginStateCodes INSTANCE = new LoginStateCodes();

    /**
     * The key is not final, so code that assigns it changes what getBackupKey returns.
     */
    @NotNull
    public static String BACKUP_KEY = "login_state_back_up";

    public final int getStateCodeFirst() {
        return STATE_CODE_FIRST;
    }

    public final int getStateCodeThird() {
        return STATE_CODE_THIRD;
    }

    public final int getStateCodeSecond() {
        return STATE_CODE_SECOND;
    }

    @NotNull
    public final String getBackupKey() {
        return BACKUP_KEY;
    }

}
