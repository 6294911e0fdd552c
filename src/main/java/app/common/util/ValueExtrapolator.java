/*
 * Returns the tab position at an index; for an index outside the list it builds one by shifting
 * the nearest end entry horizontally by whole widths while copying its vertical edges. An empty
 * list has no entry to copy from, so every index fails at the lookup.
 */
package app.common.util;

import android.annotation.TargetApi;

import java.util.List;

@TargetApi(11)
public class ValueExtrapolator {
	
	public static TabPosition extrapolate(List<TabPosition> values, int index) {
		
		if (index >= 0 && index <= values.size() - 1)
			return values.get(index);
		
		TabPosition value = new TabPosition(); 
		
		int sign;
		int lookupIndex;
		
		if (index < 0) {
			lookupIndex = 0;
			// For a negative index the shift is the index itself, e.g. -2 moves the first tab two
			// widths left.
			sign = index;
		} else {
			lookupIndex = values.size() - 1;
			// Past the end the shift counts positions beyond the last entry, e.g. size 3 and index
			// 4 give 2 widths right.
			sign = index - values.size() + 1;
		}
		
		TabPosition source = values.get(lookupIndex);
		
		value.left = source.left + sign * source.width();
		value.top = source.top;
		value.right = source.right + sign * source.width();
		value.bottom = source.bottom;
		value.contentLeft = source.contentLeft + sign * source.width();
		value.contentTop = source.contentTop;
		value.contentRight = source.contentRight + sign * source.width();
		value.contentBottom = source.contentBottom;
		
		return value;
		
	}
	
}
