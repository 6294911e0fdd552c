/*
 * Implements makeAccessible by calling setAccessible(true), which turns off Java language access
 * checks for that member.
 */
package app.common.util;

import java.lang.reflect.AccessibleObject;

public final class ReflectionAccessor extends AccessibleHelper {
    @Override
    public void makeAccessible(AccessibleObject obj) {
        obj.setAccessible(true);
    }
}
