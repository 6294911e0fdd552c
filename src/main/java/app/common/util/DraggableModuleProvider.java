/*
 * Nested factory that null-checks a quick adapter and wraps it in a new DragSwipeManager.
 */
package app.common.util;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

public interface DraggableModuleProvider {
    final class DraggableModuleFactory {
        @NotNull
        public static DragSwipeManager createDraggableModule(DraggableModuleProvider provider, @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
            // Builds a fresh manager on every call; nothing is cached or shared between adapters.
            return new DragSwipeManager(baseQuickAdapter);
        }
    }
}
