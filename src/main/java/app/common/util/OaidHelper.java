package app.common.util;

/**
 * The device's OAID. No OAID provider (MSA SDK) is part of this app, so there is none and
 * callers fall back to the Android ID.
 */
public class OaidHelper {

    public String getOaid() {
        return "";
    }
}
