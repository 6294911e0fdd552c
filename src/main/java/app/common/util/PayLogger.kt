/*
 * Logs for the payment module, and drops every call unless a marker file was found on external
 * storage when the object was first used. Error and info calls write one timestamped line. Debug
 * and tagged calls add a "[PayModule]" prefix and go through the chunking splitter. The short
 * debug and error names only forward, and @JvmStatic lets Java call these entry points as static
 * methods.
 */
package app.common.util

import android.annotation.SuppressLint
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat

object PayLogger {
    // Logging is enabled only when the marker file exists on external storage
    @JvmField
    val DEBUG: Boolean = isDebugFileExists()

    @JvmStatic
    fun logErrorFormat(format: String?, vararg args: Any) {
        if (DEBUG) {
            // The format must be non-null, because !! throws otherwise, and the arguments are
            // filled in before the timestamp is added.
            Log.e("PaySdk", formatMessage(String.format(format!!, *args)))
        }
    }

    @JvmStatic
    fun logInfo(msg: String) {
        if (DEBUG) {
            Log.i("PaySdk", formatMessage(msg))
        }
    }

    @JvmStatic
    fun logError(msg: String) {
        if (DEBUG) {
            Log.e("PaySdk", formatMessage(msg))
        }
    }

    @JvmStatic
    fun logWithTag(tag: String, msg: String) {
        if (DEBUG) {
            logLongMessage(
                tag,
                "[PayModule]" + formatMessage(msg)
            )
        }
    }

    @JvmStatic
    fun logDebug(msg: String) {
        if (DEBUG) {
            logLongMessage(
                "PaySdk",
                "[PayModule]" + formatMessage(msg)
            )
        }
    }

    @JvmStatic
    fun debug(msg: String) {
        logDebug(msg)
    }

    @JvmStatic
    fun error(msg: String) {
        logError(msg)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatMessage(msg: Any): String {
        val ts = System.currentTimeMillis()
        // A fresh formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe,
        // across threads.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val strTime = simpleDateFormat.format(ts)
        return StringBuilder().append("[").append(strTime)
            .append("] ")
            .append(if (TextUtils.isEmpty("?")) "" else "[?] ")
            .append(msg).toString()
    }

    fun isDebugFileExists(): Boolean {
        return try {
            // Any exception while checking storage returns false and keeps logging off.
            File(Environment.getExternalStorageDirectory(), "appPayModule").exists()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // Splits long messages into 3000-character chunks so that logcat does not truncate them
    fun logLongMessage(tag: String, msg: String) {
        val len = msg.length
        val segmentSize = 3000
        var i = 0
        var start = 0
        var end = start + segmentSize
        while (i <= 99) {
            if (len > end) {
                Log.d(tag + i, msg.substring(start, end))
                start = end
                end += segmentSize
                i++
            } else {
                // The final piece, or the whole message when it fits in 3000 characters, is logged
                // under the unnumbered tag. An empty message gives one empty line.
                Log.d(tag, msg.substring(start, len))
                break
            }
        }
    }
}
