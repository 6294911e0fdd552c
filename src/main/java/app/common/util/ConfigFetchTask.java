/*
 * Supplies a fixed version string and a request JSON built from the "sdkConfig" and "obtain"
 * values to its configuration base class.
 */
package app.common.util;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFetchTask extends BaseCashierConfig {

    @Override
    public String getVersion() {
        return "5.0.0";
    }

    @Override
    public JSONObject fetchConfig() throws JSONException {
        return BaseCashierConfig.buildRequestJson("sdkConfig", "obtain");
    }
}
