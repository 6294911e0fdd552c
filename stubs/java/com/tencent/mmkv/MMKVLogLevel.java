// Stand-in for MMKV (com.tencent.mmkv), written for this build.
package com.tencent.mmkv;

/** Severity of a store log line. */
public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
