/*
 * Small helpers that read information from an Android Context: package install time and version
 * name, the current locale as a lowercase tag, whether an active network is available, and a
 * random UUID string. Each is a static function on one stateless object.
 */
package app.common.util

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import java.util.Locale
import java.util.UUID

/**
 * Android相关
 */
object AndroidUtils {
    @JvmStatic
    fun getFirstInstallTime(ctx: Context): Long {
        val packageManager = ctx.packageManager
        // Flag 0 asks for no extra package data. Unlike getVersionName, a NameNotFoundException
        // here is not caught and reaches the caller.
        val packageInfo = packageManager.getPackageInfo(ctx.packageName, 0)
        return packageInfo.firstInstallTime
    }

    @JvmStatic
    fun getVersionName(context: Context): String? {
        val packageManager: PackageManager = context.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Reached only when the package lookup failed, so callers get an empty string instead of
        // null in that case.
        return ""
    }

    /**
     * 获得区域id
     *
     * @param context 上下文
     * @return 小写的“语言-国家”字符串
     */
    @JvmStatic
    fun getLocaleTag(context: Context): String {
        val sdkInt = Build.VERSION.SDK_INT
        val configuration = context.resources.configuration
        // From API 24 the first entry of the locale list is used. For example, language "en" and
        // country "US" give "en-us".
        val locale = if (sdkInt >= Build.VERSION_CODES.N) {
            configuration.locales[0]
        } else {
            configuration.locale
        }
        val tagBuilder = StringBuilder()
        tagBuilder.append(locale.language.lowercase(Locale.getDefault())).append("-")
        tagBuilder.append(locale.country.lowercase(Locale.getDefault()))
        return tagBuilder.toString()
    }

    /**
     * 返回网络是否可用
     * android.permission.ACCESS_NETWORK_STATE
     */
    @JvmStatic
    fun isNetworkAvailable(ctx: Context): Boolean {
        return try {
            val cm = ctx.getSystemService("connectivity") as ConnectivityManager
            val info = cm.activeNetworkInfo
            // No active network, or any exception such as a missing ACCESS_NETWORK_STATE
            // permission, yields false.
            info?.isAvailable ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 随机唯一标识（UUID 字符串）
     */
    @JvmStatic
    fun getGUID(): String {
        return UUID.randomUUID().toString()
    }
}
