package com.common.image.fresco.postprocess;

import android.graphics.Bitmap;

import com.common.utils.ServiceLocator;
import com.facebook.cache.common.b;
import com.facebook.cache.common.g;
import com.facebook.imagepipeline.nativecode.Bitmaps;
import com.facebook.imagepipeline.request.a_2;

/**
 * 模糊后处理
 */

public class BlurPostprocessor extends a_2 {

    //默认模糊值
    private static int defaultRadius = 20;

    private int radius;

    public BlurPostprocessor() {
        this(defaultRadius);
    }

    public BlurPostprocessor(int radius) {
        this.radius = radius;
    }

    @Override
    public void a(Bitmap destBitmap, Bitmap sourceBitmap) {
        // The radius is doubled before blurring; the default 20 is passed as 40.
        Bitmap blurBitmap = ServiceLocator.getFileUtils().blurBitmap(sourceBitmap, radius * 100 / 50);
        Bitmaps.a(destBitmap, blurBitmap);
    }

    @Override
    public String a() {
        return getClass().getSimpleName();
    }

    @Override
    public b b() {
        // The key includes the radius so different radii are cached apart.
        return new g(a() + "&radius=" + radius);
    }
}
