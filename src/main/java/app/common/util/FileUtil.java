package app.common.util;

import android.content.Context;

import com.dl.guan.jz.mgr.GlobalMgr;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Local files the uploads read from.
 */
public class FileUtil {

    /**
     * Writes content (UTF-8) to a new file in the app's cache folder and returns its path, or null
     * when it cannot be written. Each call gets its own file, so uploads running at the same time
     * do not share one.
     */
    public static String saveTempFile(String content) {
        Context context = GlobalMgr.context;
        if (content == null) {
            return null;
        }
        try {
            File dir = new File(context.getCacheDir(), "upload");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = File.createTempFile("up_", ".json", dir);
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(content.getBytes(StandardCharsets.UTF_8));
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            DevLog.logDeveloperError("FileUtil#saveTempFile failed: " + e.getMessage());
            return null;
        }
    }
}
