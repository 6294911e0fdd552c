/*
 * Callback contract for MMKV log output and for choosing a recovery strategy when a store fails
 * its CRC or file-length check.
 */
package app.common.util;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

public interface MmkvRecoverListener {
    void log(MMKVLogLevel level, String file, int line, String function, String message);

    MMKVRecoverStrategic onCrcCheck(String mmapID);

    MMKVRecoverStrategic onFileLengthError(String mmapID);
}
