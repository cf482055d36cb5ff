/*
 * Sizes LruCache entries by their bitmap's byte count instead of counting one per entry, so
 * maxSize is a byte budget for drawables keyed by strings.
 */
package com.mi.live.data.level;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.util.LruCache;

import com.common.log.Logger;

class BitmapCache extends LruCache {

    final AccountInfo repository;

    BitmapCache(AccountInfo repository, int maxSize) {
        super(maxSize);
        this.repository = repository;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        // Raw-type bridge: keys must be Strings and values must be Drawables, or these casts throw
        // ClassCastException.
        return this.sizeOf((String) key, (Drawable) value);
    }

    protected int sizeOf(String key, Drawable value) {
        if (value instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) value).getBitmap();
            // The bytes held by the pixel rows; for example, 100 rows of 400 bytes each give
            // 40000.
            int size = bitmap.getHeight() * bitmap.getRowBytes();
            Logger.logInfo("testMedalSize" + size);
            return size;
        }
        // non-bitmap drawables get a fixed small size
        return 20;
    }
}
