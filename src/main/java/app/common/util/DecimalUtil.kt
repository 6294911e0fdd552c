package app.common.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Money amounts as text with two decimals, e.g. 12.5 -> "12.50", 0 -> "0.00".
 * The text has no grouping and always uses '.', so callers can read it back with toFloat().
 */
object DecimalUtil {

    /**
     * A new instance per call: DecimalFormat is not thread-safe and callers format on IO threads.
     */
    fun getDecimalFormat(): DecimalFormat {
        return DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    }

    fun double2String(value: Float): String {
        return getDecimalFormat().format(value.toDouble())
    }
}
