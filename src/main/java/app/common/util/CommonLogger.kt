/*
 * Writes debug logs only when a marker file exists on external storage, which is checked once when
 * the object is first used. HTTP messages go straight to logcat, while sprint messages are
 * timestamped, prefixed and split into chunks.
 */
package app.common.util

import android.annotation.SuppressLint
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat

object CommonLogger {
    // Logging is enabled only when the marker file exists on external storage
    @JvmField
    val DEBUG: Boolean = isDebugFileExists()

    /**
     * 与服务器交互的消息打印
     */
    fun logHttp(msg: String) {
        if (DEBUG) {
            Log.d("CommonHttpLog", formatMessage(msg))
        }
    }

    fun logSprint(msg: String) {
        if (DEBUG) {
            logLongMessage("CommonSdk", "[Sprint]" + formatMessage(msg))
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatMessage(msg: Any): String {
        val ts = System.currentTimeMillis()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val strTime = simpleDateFormat.format(ts)
        // The literal is never empty, so "[?] " always follows the timestamp.
        return "[$strTime] ${if (TextUtils.isEmpty("?")) "" else "[?] "}$msg"
    }

    fun isDebugFileExists(): Boolean {
        return try {
            // If the check throws, for example because storage access is denied, logging stays
            // off.
            File(Environment.getExternalStorageDirectory(), "inrCommon").exists()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 避免由于log太长导致截断的问题
     */
    fun logLongMessage(tag: String, msg: String) {
        val len = msg.length
        val segmentSize = 3000
        var start = 0
        var end = start + segmentSize
        var i = 0
        // A 7000-character message logs 0–3000 as tag0, 3000–6000 as tag1, then the rest under the
        // plain tag; at most 100 numbered chunks are written.
        while (i <= 99) {
            if (len > end) {
                Log.d(tag + i, msg.substring(start, end))
                start = end
                end += segmentSize
                i++
            } else {
                Log.d(tag, msg.substring(start, len))
                break
            }
        }
    }
}
