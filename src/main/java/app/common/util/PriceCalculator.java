package app.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Prices in yuan: what is charged is rounded to the fen, and shown with at most two decimals.
 */
public class PriceCalculator {

    public static float calculatePayPrice(float price) {
        return new BigDecimal(Float.toString(price)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Example: 68.0 gives "68", 0.1 gives "0.1", 12.345 gives "12.35".
     */
    public static String format(float price) {
        return new DecimalFormat("0.##").format(calculatePayPrice(price));
    }
}
