/*
 * Holds one eagerly created shared instance and has no other members.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public final class DefaultHolder {

    @NotNull
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
