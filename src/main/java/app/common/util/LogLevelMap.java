/*
 * Lookup table from LEVEL ordinals to case numbers 1 to 5 for V, D, I, W and E, filled once in the
 * static block; any other LEVEL constant maps to 0.
 */
package app.common.util;

import me.bse.jkmvvm.ext.util.LEVEL;

/**
 * 日志等级映射：LEVEL 枚举序号到分支编号的映射。
 */
public final class LogLevelMap {
    public static final int[] $SwitchMap$me$bse$jkmvvm$ext$util$LEVEL = new int[LEVEL.values().length];

    static {
        $SwitchMap$me$bse$jkmvvm$ext$util$LEVEL[LEVEL.V.ordinal()] = 1;
        $SwitchMap$me$bse$jkmvvm$ext$util$LEVEL[LEVEL.D.ordinal()] = 2;
        $SwitchMap$me$bse$jkmvvm$ext$util$LEVEL[LEVEL.I.ordinal()] = 3;
        $SwitchMap$me$bse$jkmvvm$ext$util$LEVEL[LEVEL.W.ordinal()] = 4;
        $SwitchMap$me$bse$jkmvvm$ext$util$LEVEL[LEVEL.E.ordinal()] = 5;
    }
}
