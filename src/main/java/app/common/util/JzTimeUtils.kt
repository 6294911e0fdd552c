package app.common.util

import java.text.SimpleDateFormat
import java.util.Locale

object JzTimeUtils {

    /**
     * Day keys such as "2024-3-5" (year-month-day, month 1-based, no padding required).
     * A new instance per read, because SimpleDateFormat is not thread-safe and the ledger groups
     * records on background threads.
     */
    val format3: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
}
