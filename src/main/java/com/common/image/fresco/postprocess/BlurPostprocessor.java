/*
 * Blurs a decoded image as a Fresco postprocessor. process hands the source bitmap and a strength
 * to the blur routine of ServiceLocator's file utilities, then copies the result into the
 * pipeline's destination bitmap.
 */
package com.common.image.fresco.postprocess;

import android.graphics.Bitmap;

import com.common.utils.ServiceLocator;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.nativecode.Bitmaps;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * 模糊后处理
 */

public class BlurPostprocessor extends BasePostprocessor {

    //默认模糊值
    private static int defaultRadius = 20;

    /**
     * Blur strength used by process and by the cache key; the no-argument constructor sets it to
     * 20.
     */
    private int radius;

    public BlurPostprocessor() {
        this(defaultRadius);
    }

    public BlurPostprocessor(int radius) {
        this.radius = radius;
    }

    @Override
    public void process(Bitmap destBitmap, Bitmap sourceBitmap) {
        // The strength passed on is radius * 100 / 50 in integer arithmetic, which is twice the
        // radius, so the default 20 becomes 40.
        Bitmap blurBitmap = ServiceLocator.getFileUtils().blur(sourceBitmap, radius * 100 / 50);
        Bitmaps.copyBitmap(destBitmap, blurBitmap);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        // Including the radius gives keys such as BlurPostprocessor&radius=20, so images blurred
        // with different radii are cached separately.
        return new SimpleCacheKey(getName() + "&radius=" + radius);
    }
}
