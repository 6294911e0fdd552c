package app.common.util;

import org.jetbrains.annotations.NotNull;

/**
 * 将 ThreadLocal 与其值包装为 ThreadStateElement
 */
public final class ThreadLocalHolderFactory {
    /**
     * 创建包装元素
     * @param tl ThreadLocal 对象
     * @param value 与 ThreadLocal 关联的值
     * @return 新建的元素对象
     */
    @NotNull
    public static final <T> ThreadStateElement<T> createHolder(@NotNull ThreadLocal<T> tl, T value) {
        // Arguments go value first, then the ThreadLocal, the reverse of this method's parameters.
        return new ContextElement<>(value, tl);
    }
}
