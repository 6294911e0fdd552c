package app.common.util;

import org.jetbrains.annotations.NotNull;

/**
 * A callback registered in {@link CallbackRegistry} for one event name. The tag tells apart the
 * registrations of different screens for the same event, so each can unregister its own.
 */
public abstract class RegistryCallback {

    @NotNull
    public final String name;

    @NotNull
    public final String tag;

    public RegistryCallback(@NotNull String name, @NotNull String tag) {
        this.name = name;
        this.tag = tag;
    }

    /**
     * Runs on the thread that called {@link CallbackRegistry#invokeAll(String)}.
     */
    public abstract void onCallback();
}
