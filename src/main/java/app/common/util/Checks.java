package app.common.util;

import java.util.Objects;

/**
 * 参数校验工具类。
 *
 */
public final class Checks {

    /**
     * 检查输入的对象不能为 {@code null}。
     *
     * @param <T>    对象类型。
     * @param obj    需要检查的对象。
     * @return 传入的对象。
     */
    public static <T> T checkNotNull(final T obj) {
        // Throws NullPointerException with no message when obj is null.
        return Objects.requireNonNull(obj);
    }

    /**
     * 如果条件不满足，抛出非法参数异常。
     *
     * @param expression 判断条件。
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            // The exception carries no message.
            throw new IllegalArgumentException();
        }
    }
}
