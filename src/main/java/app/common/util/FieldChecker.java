/*
 * Only rejects a null Field at construction; the field is not kept.
 */
package app.common.util;

import java.lang.reflect.Field;

public final class FieldChecker {

    public FieldChecker(final Field checked) {
        NullChecks.checkNotNull(checked);
    }
}
