// Stand-in for EasyFloat (com.lzf.easyfloat), written for this build.
package com.lzf.easyfloat.enums;

/** Whether a dragged floating window snaps to a screen side; DEFAULT leaves it where it is dropped. */
public enum SidePattern {
    DEFAULT
}
