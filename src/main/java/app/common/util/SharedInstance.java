/*
 * Holds one eagerly created SharedInstance in INSTANCE and defines no other members.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public final class SharedInstance {
    @NotNull
    public static final SharedInstance INSTANCE = new SharedInstance();
}
