/*
 * Supplies the cashier configuration by asking the inherited buildConfig for the cashier and main
 * keys.
 */
package app.common.util;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierConfig extends BaseCashierConfig {
    @Override
    public JSONObject getCashierConfig() throws JSONException {
        return buildConfig("cashier", "main");

    }

}
