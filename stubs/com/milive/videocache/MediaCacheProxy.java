/*
 * Stand-in for the media cache library (not served by any registry): the settings of the media
 * cache (file names, size limit, directory), made by its Builder.
 */
package com.milive.videocache;

import android.content.Context;

import com.milive.videocache.file.CacheNameGenerator;

import java.io.File;

/**
 * Builder defaults to a 512 MiB limit and a video-cache folder under the app's cache directory,
 * and build() copies its current values into a new proxy.
 */
public class MediaCacheProxy {
    private final CacheNameGenerator nameGenerator;
    private final long maxCacheSize;
    private final File cacheDirectory;

    private MediaCacheProxy(Builder builder) {
        this.nameGenerator = builder.nameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
        this.cacheDirectory = builder.cacheDirectory;
    }

    public static class Builder {
        private CacheNameGenerator nameGenerator = new CacheNameGenerator();
        private long maxCacheSize = 512L * 1024 * 1024;
        private File cacheDirectory;

        public Builder(Context context) {
            this.cacheDirectory = new File(context.getCacheDir(), "video-cache");
        }

        public Builder nameGenerator(CacheNameGenerator generator) {
            this.nameGenerator = generator;
            return this;
        }

        public Builder maxCacheSize(long bytes) {
            this.maxCacheSize = bytes;
            return this;
        }

        public Builder cacheDirectory(File directory) {
            this.cacheDirectory = directory;
            return this;
        }

        public MediaCacheProxy build() {
            return new MediaCacheProxy(this);
        }
    }
}
