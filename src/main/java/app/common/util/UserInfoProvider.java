/*
 * Contract for supplying the current UserSession, which may be null.
 */
package app.common.util;

import org.jetbrains.annotations.Nullable;

public interface UserInfoProvider {
    @Nullable
    UserSession getUserInfo();
}
