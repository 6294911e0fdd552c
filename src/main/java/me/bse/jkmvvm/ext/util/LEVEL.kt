/*
 * Log levels in rising severity: verbose, debug, info, warning, error.
 */
package me.bse.jkmvvm.ext.util

/**
 * 日志等级
 */
enum class LEVEL {
    V, D, I, W, E
}
