// Stand-in for EasyFloat (com.lzf.easyfloat), written for this build.
package com.lzf.easyfloat.enums;

/** When a floating window is shown: only over the current activity, only while the app is in the background or foreground, or always. */
public enum ShowPattern {
    CURRENT_ACTIVITY,
    BACKGROUND,
    FOREGROUND,
    ALL_TIME
}
