/*
 * Holds a fixed envelope and body string pair and can parse the body as a JSON object.
 */
package app.common.util;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {
    public final String body;
    public final String envelope;

    public Letter(String envl, String bd) {
        envelope = envl;
        body = bd;
    }

    public String getEnvelope() {
        return envelope;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelope, body);
    }

    /**
     * Returns null for a null or empty body and for a body that fails to parse; parse errors are
     * passed to ErrorReporter.report rather than thrown.
     */
    public JSONObject parseBody() {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            return new JSONObject(body);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    public String getBody() {
        return body;
    }
}
