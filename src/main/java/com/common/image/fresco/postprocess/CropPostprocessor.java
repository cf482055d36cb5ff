package com.common.image.fresco.postprocess;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.common.log.Logger;
import com.facebook.imagepipeline.b.f;
import com.facebook.imagepipeline.request.a_2;

/**
 * 裁剪后处理
 */
public class CropPostprocessor extends a_2 {
    private static final String TAG = "d";

    @Override
    public com.facebook.common.references.a_2<Bitmap> a(Bitmap os, f bitmapFactory) {
        final int w = os.getWidth();
        final int h = os.getHeight();
        Logger.logVerboseTagged(TAG, "source width : " + w + ", source height : " + h);

        Rect windowRect;
        // Portrait images keep only their top 88%; a 100×200 image becomes 100×176.
        if (w < h) {
            windowRect = new Rect(0, 0, w, (int) (h * 0.88));
        } else {
            windowRect = new Rect(0, 0, w, h);
        }

        com.facebook.common.references.a_2<Bitmap> output = bitmapFactory.a(windowRect.width(), windowRect.height());
        try {
            Bitmap bitmap = output.a();

            bitmap.setHasAlpha(true);

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(os, windowRect, windowRect, paint);

            // Returns a new reference and the finally closes the local one, so the caller owns the
            // bitmap.
            return com.facebook.common.references.a_2.b(output);
        } finally {
            com.facebook.common.references.a_2.c(output);
        }
    }
}
