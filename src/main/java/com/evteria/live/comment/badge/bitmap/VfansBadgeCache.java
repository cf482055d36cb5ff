package com.evteria.live.comment.badge.bitmap;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * Fan-group level badge bitmaps shown in comments, by level. Only the most recently used ones are kept.
 */
public class VfansBadgeCache {
    private static final LruCache<String, Bitmap> cache = new LruCache<>(32);

    public static Bitmap get(String key) {
        return key == null ? null : cache.get(key);
    }

    public static void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }
}
