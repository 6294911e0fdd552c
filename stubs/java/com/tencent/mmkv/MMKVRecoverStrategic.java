// Stand-in for MMKV (com.tencent.mmkv), written for this build.
package com.tencent.mmkv;

/** What to do with a store file that fails its check: drop it, or keep what can be read. */
public enum MMKVRecoverStrategic {
    OnErrorDiscard,
    OnErrorRecover
}
