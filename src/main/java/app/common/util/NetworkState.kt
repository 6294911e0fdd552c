package app.common.util

/**
 * 网络状态：enabled 为 true 表示网络可用
 */
class NetworkState(val enabled: Boolean = true)
