/*
 * Single-method contract that maps a reflected Field to a name string.
 */
package app.common.util;

import java.lang.reflect.Field;

public interface FieldNameResolver {

    /**
     * 获取字段对应的名称。
     */
    String resolveFieldName(Field field);

}
