/*
 * Holds cache size limits made through a builder whose fields start at fixed defaults and change
 * only through setters that reject non-positive values. build passes the builder to the
 * constructor, which keeps only the file and thumbnail sizes as fields; the memory and disk sizes
 * are read but not stored.
 */
package app.common.util;

public class CacheConfig {
    public long fileSize;
    public long thumbSize;

    public CacheConfig(Builder builder) {
        Builder.getMemorySize(builder);
        Builder.getDiskSize(builder);
        this.fileSize = Builder.getFileSize(builder);
        this.thumbSize = Builder.getThumbSize(builder);
    }


    public static class Builder {
        /**
         * Defaults in bytes: 5 MiB for memory and disk, 2 MiB per file and 1 MiB per thumbnail.
         */
        public long memorySize = 5 * 1024 * 1024;
        public long diskSize = 5 * 1024 * 1024;
        public long fileSize = 2 * 1024 * 1024;
        public long thumbSize = 1 * 1024 * 1024;

        public static long getMemorySize(Builder builder) {
            return builder.memorySize;
        }

        public static long getFileSize(Builder builder) {
            return builder.fileSize;
        }

        public static long getDiskSize(Builder builder) {
            return builder.diskSize;
        }

        public static long getThumbSize(Builder builder) {
            return builder.thumbSize;
        }

        public Builder setMemorySize(long memorySize) {
            // Zero or negative input keeps the current value, and each setter returns the builder
            // so calls can be chained.
            if (memorySize > 0) {
                this.memorySize = memorySize;
            }
            return this;
        }

        public Builder setDiskSize(long diskSize) {
            if (diskSize > 0) {
                this.diskSize = diskSize;
            }
            return this;
        }

        public Builder setFileSize(long fileSize) {
            if (fileSize > 0) {
                this.fileSize = fileSize;
            }
            return this;
        }

        public Builder setThumbSize(long thumbSize) {
            if (thumbSize > 0) {
                this.thumbSize = thumbSize;
            }
            return this;
        }

        public CacheConfig build() {
            return new CacheConfig(this);
        }

    }
}
