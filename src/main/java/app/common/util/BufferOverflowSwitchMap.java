/*
 * Maps each BufferOverflow constant's ordinal to a fixed case number (SUSPEND 1, DROP_LATEST 2,
 * DROP_OLDEST 3) so that code can switch on an int. Any other constant reads 0.
 */
package app.common.util;

import kotlinx.coroutines.channels.BufferOverflow;

public final class BufferOverflowSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = new int[BufferOverflow.values().length];

    static {
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.SUSPEND.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
    }
}
