package app.common.util;

import org.jetbrains.annotations.Nullable;

public interface ActionCallback {

    void onSuccess();

    /**
     * text may be null.
     */
    void onError(@Nullable String text);
}
