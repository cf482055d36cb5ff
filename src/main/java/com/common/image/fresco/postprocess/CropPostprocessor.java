/*
 * Crops a decoded image as a Fresco postprocessor. Portrait images lose the bottom 12% of their
 * height, while landscape and square images are copied whole. Either way the result is a new
 * bitmap from the pipeline's factory.
 */
package com.common.image.fresco.postprocess;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.common.log.Logger;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * 裁剪后处理
 */
public class CropPostprocessor extends BasePostprocessor {
    private static final String TAG = "d";

    @Override
    public com.facebook.common.references.CloseableReference<Bitmap> process(Bitmap os, PlatformBitmapFactory bitmapFactory) {
        final int w = os.getWidth();
        final int h = os.getHeight();
        Logger.logVerboseTagged(TAG, "source width : " + w + ", source height : " + h);

        Rect windowRect;
        if (w < h) {
            // Keeps the top 88% of the height, truncated to int; a 1000 by 2000 source gives a
            // 1000 by 1760 window.
            windowRect = new Rect(0, 0, w, (int) (h * 0.88));
        } else {
            windowRect = new Rect(0, 0, w, h);
        }

        com.facebook.common.references.CloseableReference<Bitmap> output = bitmapFactory.createBitmap(windowRect.width(), windowRect.height());
        try {
            Bitmap bitmap = output.get();

            bitmap.setHasAlpha(true);

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // Source and destination rectangles are the same, so pixels are copied one to one from
            // the top-left with no scaling.
            canvas.drawBitmap(os, windowRect, windowRect, paint);

            // The caller receives its own clone, and the finally block closes this method's
            // reference. The bitmap therefore lives only as long as the clone, and is released
            // even if drawing throws.
            return com.facebook.common.references.CloseableReference.cloneOrNull(output);
        } finally {
            com.facebook.common.references.CloseableReference.closeSafely(output);
        }
    }
}
