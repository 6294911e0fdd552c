/*
 * An inclusive integer range with step 1, built on IntProgression, whose bounds are exposed as
 * boxed Integers through ClosedRange. Any range whose first is greater than its last is empty, and
 * the shared EMPTY instance is 1..0.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 整数区间
 */
public final class IntRange extends IntProgression implements ClosedRange<Integer> {

	/**
	 * Companion（伴生类）
	 */
	public static final class Companion {

		@NotNull
		public final IntRange getEmpty() {
			return IntRange.getEMPTY();
		}
		
		public Companion() {
		}
		
		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
	
	@NotNull
	public static final IntRange EMPTY;
	
	/**
	 * 构造函数
	 */
	public IntRange(int start, int endInclusive) {
		super(start, endInclusive, 1);
	}
	
	public static final IntRange getEMPTY() {
		return EMPTY;
	}
	
	@NotNull
	@Override
	public Integer getStart() {
		return Integer.valueOf(getFirst());
	}
	
	@NotNull
	@Override
	public Integer getEndInclusive() {
		return Integer.valueOf(getLast());
	}
	
	@Override
	public boolean equals(@Nullable Object other) {
		if (other instanceof IntRange) {
			// Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise
			// both ends must match.
			if (!isEmpty() || !((IntRange) other).isEmpty()) {
				IntRange iRange = (IntRange) other;
				return getFirst() == iRange.getFirst() && getLast() == iRange.getLast();
			}
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// All empty ranges hash to -1 to agree with equals; 2..5 hashes to 31*2+5 = 67.
		return isEmpty() ? -1 : 31 * getFirst() + getLast();
	}
	
	@Override
	public boolean isEmpty() {
		return getFirst() > getLast();
	}
	
	@NotNull
	@Override
	public String toString() {
		// Prints the raw bounds even when empty, so EMPTY shows as "1..0".
		return getFirst() + ".." + getLast();
	}
	
	static {
		Companion = new IntRange.Companion(null);
		EMPTY = new IntRange(1, 0);
	}
	
	@NotNull
	public static final IntRange.Companion Companion;
}
