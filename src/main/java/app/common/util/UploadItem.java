package app.common.util;

/**
 * One object to upload: its COS path and its text content.
 */
public final class UploadItem {

    public final String cosPath;
    public final String content;

    public UploadItem(String cosPath, String content) {
        this.cosPath = cosPath;
        this.content = content;
    }
}
