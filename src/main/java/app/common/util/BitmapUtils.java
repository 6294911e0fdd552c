/*
 * Decodes an image from a Uri into a bitmap fitted inside requested bounds, then saves it to a
 * file. saveBitmap builds the target path with buildFilePath, gets the bitmap from general and
 * compresses it to disk. general first reads only the image bounds, falling back to EXIF tags and
 * then a full decode, fits those bounds to the request, decodes with a sample size from
 * calculateInSampleSize, scales to the exact fitted size and finally rotates by the EXIF
 * orientation.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * The sample size starts at the smaller rounded side ratio and then grows until the sampled
     * pixel count is at most twice the requested area. Example: a 4000x3000 image for 1000x1000
     * gives ratios 3 and 4, so 3; 12,000,000 / 9 is about 1,333,333, under 2,000,000, so 3 is
     * returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        float alp;
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int inSampleSize = 1;
        if (outHeight > reqHeight || outWidth > reqWidth) {
            int heightRatio = Math.round((float) outHeight / (float) reqHeight);
            int widthRatio = Math.round((float) outWidth / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        float totalPixels = (float) (outWidth * outHeight);
        // Keep increasing the sample size until the decoded pixel count is at most twice the requested one
        for (alp = (float) (reqWidth * reqHeight * 2); totalPixels / ((float) (inSampleSize * inSampleSize)) > alp; inSampleSize++) {
        }
        return inSampleSize;
    }

    public static String buildFilePath(Context context, String savePath, Uri imageUri, String format, String prefix, String saveName) {
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The prefix is used only when saveName is empty; an explicit saveName is taken as is.
        if (TextUtils.isEmpty(prefix)) {
            prefix = "";
        }
        if (TextUtils.isEmpty(saveName)) {
            String fileName = FileUtils.getFileName(context, imageUri);
            String[] arr = FileUtils.splitExtension(fileName);
            saveName = prefix + arr[0];
        }
        // The extension is the format string as given, so saveBitmap with JPEG produces ".jpeg".
        return file.getAbsolutePath() + File.separator + saveName + "." + format;
    }

    public static File saveBitmap(Context context, Uri source, float outWidth, float outHeight, Bitmap.CompressFormat format, Bitmap.Config bitmapConfig, int quality, String savePath, String prefix, String saveName) {
        String saveFile = buildFilePath(context, savePath, source, format.name().toLowerCase(), prefix, saveName);
        FileOutputStream out = null;
        try {
            // Only a failure to open the output file returns null; the stream is closed in the
            // finally block either way.
            try {
                out = new FileOutputStream(saveFile);
                // If general returns null this call throws rather than returning null.
                general(context, source, outWidth, outHeight, bitmapConfig).compress(format, quality, out);
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
                return null;
            }
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e4) {
                }
            }
        }
        return new File(saveFile);
    }

    public static Bitmap general(Context context, Uri source, float outWidth, float outHeight, Bitmap.Config bitmapConfig) {
        Bitmap retBitmap = null;
        String filepath = FileUtils.getFilePath(context, source);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A bounds-only decode fills opts.outWidth and opts.outHeight without allocating pixels;
        // the stream decode is a second attempt when the file decode yields nothing.
        opts.inJustDecodeBounds = true;
        Bitmap showBitmap = BitmapFactory.decodeFile(filepath, opts);
        if (showBitmap == null) {
            try {
                InputStream inputStream = new FileInputStream(filepath);
                BitmapFactory.decodeStream(inputStream, null, opts);
                inputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        int outH = opts.outHeight;
        int outW = opts.outWidth;
        // A dimension of -1 means the bounds decode failed, so EXIF width and length are tried,
        // defaulting to 1 when a tag is absent.
        if (outW == -1 || outH == -1) {
            try {
                ExifInterface exifInterface = new ExifInterface(filepath);
                outH = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
                outW = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
        // As a last resort the whole image is decoded just to learn its size; if that fails too,
        // there is no bitmap to return.
        if (outW <= 0 || outH <= 0) {
            Bitmap bm = BitmapFactory.decodeFile(filepath);
            if (bm == null) {
                return null;
            }
            outW = bm.getWidth();
            outH = bm.getHeight();
        }
        float originScale = (float) outW / outH;
        float reqScale = outWidth / outHeight;
        // Fit the image into the requested bounds while keeping its aspect ratio
        if (outH > outHeight || outW > outWidth) {
            // A relatively wider image is limited by width and a taller one by height. Example:
            // 4000x3000 into 1000x1000 has ratio 1.33 above 1.0, so the result is 1000x750. Images
            // already inside the bounds keep their size.
            if (originScale < reqScale) {
                outW = (int) (outHeight / outH * outW);
                outH = (int) outHeight;
            } else if (originScale > reqScale) {
                outH = (int) (outWidth / outW * outH);
                outW = (int) outWidth;
            } else {
                outW = (int) outWidth;
                outH = (int) outHeight;
            }
        }
        // The sample size targets the fitted size, not the raw request; 1000x750 from 4000x3000
        // gives 4, decoding at 1000x750.
        opts.inSampleSize = calculateInSampleSize(opts, outW, outH);
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inTempStorage = new byte[16 * 1024];
        try {
            showBitmap = BitmapFactory.decodeFile(filepath, opts);
            if (showBitmap == null) {
                try {
                    InputStream inputStream2 = new FileInputStream(filepath);
                    showBitmap = BitmapFactory.decodeStream(inputStream2, null, opts);
                    inputStream2.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e5) {
            e5.printStackTrace();
        }
        if (outH > 0 && outW > 0) {
            try {
                retBitmap = Bitmap.createBitmap(outW, outH, bitmapConfig);
            } catch (OutOfMemoryError e6) {
                e6.printStackTrace();
            }
            // After the full decode opts holds the sampled bitmap's size, so these ratios stretch
            // it to exactly outW by outH.
            float wRatio = (float) outW / opts.outWidth;
            float hRatio = (float) outH / opts.outHeight;
            Matrix matrix2 = new Matrix();
            matrix2.setScale(wRatio, hRatio, 0.0f, 0.0f);
            Canvas canvas = new Canvas(retBitmap);
            canvas.setMatrix(matrix2);
            canvas.drawBitmap(showBitmap, 0.0f, 0.0f, new Paint(2));
            // Rotate according to the EXIF orientation
            try {
                ExifInterface exif = new ExifInterface(filepath);
                int orintation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                Matrix om = new Matrix();
                // EXIF orientation values 6, 3 and 8 map to 90, 180 and 270 degree rotations; any
                // other value leaves the matrix unrotated, and createBitmap then returns an
                // unrotated copy.
                if (orintation == 6) {
                    om.postRotate(90.0f);
                } else if (orintation == 3) {
                    om.postRotate(180.0f);
                } else if (orintation == 8) {
                    om.postRotate(270.0f);
                }
                retBitmap = Bitmap.createBitmap(retBitmap, 0, 0, retBitmap.getWidth(), retBitmap.getHeight(), om, true);
            } catch (IOException e7) {
                e7.printStackTrace();
            }
        }
        return retBitmap;
    }

}
