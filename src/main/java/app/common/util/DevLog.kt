/*
 * Writes debug and error logs only while developerMode is true, and that flag starts from whether
 * a marker file exists in external storage. The tagged variants add a "[customLog]" prefix and
 * route through the chunking printers, which split long messages into several log entries. logInfo
 * and logDebug write each message in a single call.
 */
package app.common.util

import android.os.Environment
import android.text.TextUtils
import android.util.Log
import java.io.File
import kotlin.jvm.JvmStatic

object DevLog {

    @JvmField
    var developerMode = hasDeveloperFile()

    @JvmStatic
    fun logDeveloperDebug(message: String) {
        // Goes through logDebugWithTag, so the output carries both prefixes, as
        // "[customLog][developerMode] ...".
        if (developerMode) {
            logDebugWithTag("developerMode", "[developerMode] $message")
        }
    }

    @JvmStatic
    fun logInfo(message: String) {
        if (developerMode) {
            Log.i("developerMode", "[developerMode] $message")
        }
    }

    @JvmStatic
    fun logDeveloperError(message: String) {
        if (developerMode) {
            logErrorWithTag("developerMode", "[developerMode] $message")
        }
    }

    @JvmStatic
    fun logErrorWithTag(tag: String, message: String) {
        if (developerMode) {
            printLongError(tag, "[customLog]$message")
        }
    }

    @JvmStatic
    fun logDebugWithTag(tag: String, message: String) {
        // Unlike logErrorWithTag, this drops empty tags or empty messages.
        if (developerMode && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message)) {
            printLongDebug(tag, "[customLog]$message")
        }
    }

    @JvmStatic
    fun logDebug(message: String) {
        if (developerMode) {
            Log.d("developerMode", "[developerMode] $message")
        }
    }

    // Splits long messages into 3000-char chunks, at most 100 numbered parts
    fun printLongDebug(tag: String, longInfo: String) {

        var start=0
        var end = 3000
        val totalLength = longInfo.length
        var i: Int
        i = 0
        // A 7000-char message logs chars 0–3000 under tag0, 3000–6000 under tag1, then the last
        // 1000 under the plain tag; a message of 3000 chars or fewer goes out whole under the
        // plain tag.
        while (i <= 99) {
            if (totalLength > end) {
                val f = "" + tag + i
                val partLongInfo = longInfo.substring(start, end)
                Log.d(f, partLongInfo)
                i++
                start = end
                end += 3000
            } else {
                val partLongInfo2 = longInfo.substring(start, totalLength)
                Log.d(tag, partLongInfo2)
                return
            }
        }
    }

    /**
     * Same chunking as printLongDebug, at error level.
     */
    fun printLongError(tag: String, longInfo: String) {
        var start = 0
        var end = 3000
        val totalLength = longInfo.length
        var i: Int
        i = 0
        while (i <= 99) {
            if (totalLength > end) {
                val f = "" + tag + i
                val partLongInfo = longInfo.substring(start, end)
                Log.e(f, partLongInfo)
                i++
                start = end
                end += 3000
            } else {
                val partLongInfo2 = longInfo.substring(start, totalLength)
                Log.e(tag, partLongInfo2)
                return
            }
        }
    }

    val isDeveloperMode: Boolean
        get() = developerMode

    fun hasDeveloperFile(): Boolean {
        return try {
            val developerFile = File(Environment.getExternalStorageDirectory(), "appFreeTools")
            developerFile.exists()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
