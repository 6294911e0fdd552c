/*
 * Holds compression settings gathered by its Builder and hands them, with the source file as a
 * file Uri, to BitmapUtils.saveBitmap. Builder defaults are 720 x 960 bounds, JPEG at quality 80,
 * ARGB_8888, an empty name prefix and output in the cache folder's images subfolder; fileName
 * stays null unless set. All fields are final, so one built compressor can be reused for many
 * files.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * Scales an image down to fit maxWidth x maxHeight and saves it in format at quality into
 * outputDir (BitmapUtils does the work).
 */
public final class ImageCompressor2 {

    public final Context context;
    public final float maxWidth;
    public final float maxHeight;
    public final Bitmap.CompressFormat format;
    public final Bitmap.Config bitmapConfig;
    public final int quality;
    public final String outputDir;
    public final String fileNamePrefix;
    public final String fileName;

    /**
     * Every builder value is copied, so changing the builder later does not alter a compressor
     * already built.
     */
    private ImageCompressor2(Builder builder) {
        this.context = builder.context;
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.format = builder.format;
        this.bitmapConfig = builder.bitmapConfig;
        this.quality = builder.quality;
        this.outputDir = builder.outputDir;
        this.fileNamePrefix = builder.fileNamePrefix;
        this.fileName = builder.fileName;
    }

    /**
     * The compressed copy of file: outputDir/fileName.format.
     */
    public File compress(File file) {
        return BitmapUtils.saveBitmap(context, Uri.fromFile(file), maxWidth, maxHeight, format, bitmapConfig,
                quality, outputDir, fileNamePrefix, fileName);
    }

    public static class Builder {
        private final Context context;
        private float maxWidth = 720f;
        private float maxHeight = 960f;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        /**
         * No setter changes these two, so every compressor decodes as ARGB_8888 and uses an empty
         * prefix.
         */
        private final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        private int quality = 80;
        private String outputDir;
        private final String fileNamePrefix = "";
        private String fileName;

        public Builder(Context context) {
            this.context = context;
            // getCacheDir is read here, so context must not be null; setOutputDir replaces this
            // default path.
            this.outputDir = context.getCacheDir().getPath() + File.separator + "images";
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        /**
         * Passed to BitmapUtils unchanged, with no range check in this class.
         */
        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setOutputDir(String outputDir) {
            this.outputDir = outputDir;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * Each call makes a new compressor from the current settings, so one builder can be
         * adjusted and reused.
         */
        public ImageCompressor2 getCompressor() {
            return new ImageCompressor2(this);
        }
    }
}
