package app.common.util

/**
 * Amount text for labels, e.g. 1234.5 -> "1234.50". The caller adds sign and currency.
 */
object AmountFormatter {

    fun format(amount: Float): String {
        return DecimalUtil.double2String(amount)
    }
}
