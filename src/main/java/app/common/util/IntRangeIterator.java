/*
 * Yields values from first by step, and ends after yielding the value equal to finalElement.
 */
package app.common.util;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {

	public boolean hasNext;
	public int next;
	public final int finalElement;
	public final int step;

	public IntRangeIterator(int first, int last, int step) {
		finalElement = last;
		boolean z = true;
		// No elements when the step points away from last; for example, first 5, last 1 and step 1
		// gives none.
		if (step > 0 ? first > last : first < last) {
			z = false;
		}
		hasNext = z;
		this.step = step;
		next = hasNext ? first : last;
	}
	
	@Override
	public boolean hasNext() {
		return hasNext;
	}
	
	@Override
	public int nextInt() {
		int value = next;
		// Ends only on an exact match, so last must be reachable from first in whole steps.
		if (value == finalElement) {
			if (!hasNext)
				throw new NoSuchElementException();
			hasNext = false;
		} else {
			next += step;
		}
		return value;
	}
	
}
