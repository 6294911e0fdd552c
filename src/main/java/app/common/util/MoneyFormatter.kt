package app.common.util

/**
 * Money text for totals and list rows, e.g. 8 -> "8.00". The caller adds sign and currency.
 */
object MoneyFormatter {

    fun format(money: Float): String {
        return DecimalUtil.double2String(money)
    }
}
