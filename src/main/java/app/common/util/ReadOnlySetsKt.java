/*
 * Shrinks a read-only set to its smallest form: the shared EmptySet for size 0, a singleton for
 * size 1, and otherwise the input itself.
 */
package app.common.util;

import java.util.Set;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;

public class ReadOnlySetsKt extends SetUtilsKt {
	
	/**
	 * 优化只读Set集合
	 */
	@NotNull
	public static final <T> Set<T> optimizeReadOnlySet(@NotNull Set<? extends T> receiver) {
		switch (receiver.size()) {
			case 0:
				return emptySet();
			case 1:
				return SetUtilsKt.singleton(receiver.iterator().next());
			default:
				// Returns the same object, only cast, so later changes to the input show through.
				return (Set<T>) receiver;
		}
	}
	
	@NotNull
	public static final <T> Set<T> emptySet() {
		return (Set<T>) EmptySet.INSTANCE;
	}
}
