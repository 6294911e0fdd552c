package app.common.util;

/**
 * What the app's upload listeners read from a finished COS request: the object's URL.
 */
public class CosXmlResultBase {
    public String accessUrl;
}
