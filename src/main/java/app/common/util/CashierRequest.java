/*
 * Supplies cashier parameters built by BaseCashierConfig.createParams from the fixed values
 * "cashier" and "main".
 */
package app.common.util;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierRequest extends BaseCashierConfig {
    @Override
    public JSONObject getCashierParams() throws JSONException {
        return BaseCashierConfig.createParams("cashier", "main");
    }
}
