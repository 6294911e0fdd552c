package app.common.util;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide registry of named events ("budget_change", "insert_detail_charge", "assets_refresh").
 * Screens register a {@link RegistryCallback} under an event name and a tag, and unregister it
 * with the same pair; invokeAll runs every callback registered under a name.
 */
public final class CallbackRegistry {

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    // Copy-on-write, so a callback may register or unregister while invokeAll iterates.
    private final CopyOnWriteArrayList<RegistryCallback> callbacks = new CopyOnWriteArrayList<>();

    private CallbackRegistry() {
    }

    @NotNull
    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * A callback already registered with the same name and tag is replaced, so a screen that
     * registers again (a recreated view) is called once per event.
     */
    public void register(@NotNull RegistryCallback callback) {
        unregister(callback.name, callback.tag);
        callbacks.add(callback);
    }

    public void unregister(@NotNull String name, @NotNull String tag) {
        for (RegistryCallback callback : callbacks) {
            if (callback.name.equals(name) && callback.tag.equals(tag)) {
                callbacks.remove(callback);
            }
        }
    }

    /**
     * Calls, in registration order, every callback registered under name.
     */
    public void invokeAll(@NotNull String name) {
        for (RegistryCallback callback : callbacks) {
            if (callback.name.equals(name)) {
                callback.onCallback();
            }
        }
    }
}
