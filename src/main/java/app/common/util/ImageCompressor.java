/*
 * Compresses an image file into a PNG in the public Pictures directory. The output is bounded to
 * 720 by 1080 with quality 90. It returns the output's absolute path, or null after logging and
 * reporting any exception.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

public class ImageCompressor {

    public static String compressImage(Context context,
                                       String fileRealPath) {
        try {
            ImageCompressor2.Builder builder = new ImageCompressor2.Builder(context);
            builder.setMaxWidth(720f);
            builder.setMaxHeight(1080f);
            builder.setQuality(90);
            // The output file name is fixed for every call.
            builder.setFileName("comprsimageaaa.png");
            builder.setFormat(Bitmap.CompressFormat.PNG);
            builder.setOutputDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
            File outputFile = builder.getCompressor()
                    .compress(new File(fileRealPath));
            return outputFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // Only the exception message is reported. The caller gets null and must handle it.
            DataReporter.reportException("compressImg", e.getMessage());
        }
        return null;
    }

}
