/*
 * Appends one element to an Appendable: a supplied converter takes priority, then null or
 * CharSequence values go in directly, a Character as one char, and anything else through
 * String.valueOf.
 */
package app.common.util;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AppendableKt {
    public static final <T> void appendElement(@NotNull Appendable appendable, T element,
                                                      @Nullable Converter<? super T, ? extends CharSequence> transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append(String.valueOf(element));
        }
    }
}
