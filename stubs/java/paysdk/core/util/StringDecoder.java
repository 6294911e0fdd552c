// Stand-in for the payment SDK's paysdk.core.util, written for this build.
package paysdk.core.util;

/**
 * The SDK decoded its obfuscated string constants here. The constants were stripped from this
 * source, so the input is returned as it is.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
