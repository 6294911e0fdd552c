/*
 * Plain mutable holder for application identity and configuration strings.
 */
package app.common.util;

public class AppConfigInfo {

    public String appId;
    public String appKey;
    public String secret;
    public String version;
    public String channel;

    public AppConfigInfo() {
    }
}
