package app.common.util;

import org.jetbrains.annotations.Nullable;

public interface ActionCallback {

    /**
     * text may be null; onError carries no details.
     */
    void onSuccess(@Nullable String text);

    void onError();
}
