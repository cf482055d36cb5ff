/*
 * Cuts a decoded image to a hexagon as a Fresco postprocessor. It draws a filled hexagon on a
 * transparent mask the size of the source, paints the source onto it with SRC_IN so only pixels
 * inside the shape survive, and copies the mask into the destination bitmap. Pixels outside the
 * hexagon end up transparent.
 */
package com.common.image.fresco.postprocess;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.facebook.imagepipeline.nativecode.Bitmaps;
import com.facebook.imagepipeline.request.BasePostprocessor;

public class HexagonPostprocessor extends BasePostprocessor {

    @Override
    public void process(Bitmap destBitmap, Bitmap sourceBitmap) {
        int w = sourceBitmap.getWidth(), h = sourceBitmap.getHeight();

        Bitmap maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);

        final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(0xff000000);

        // w/2 and h/2 are integer divisions done before conversion to float, so an odd size loses
        // half a pixel.
        float hw = w/2, hh = h/2;
        double angle = Math.PI / 6;
        // With a 30 degree angle, r1 is half of hw and r2 is about 0.866 of hw. For a 200 by 200
        // source the vertices are (100,0), (186.6,50), (186.6,150), (100,200), (13.4,150) and
        // (13.4,50), a regular hexagon. It stretches vertically when h exceeds w.
        float r1 = (float) (hw * Math.sin(angle)), r2 = (float) (hw * Math.cos(angle));

        Path path = new Path();

        path.moveTo(hw, 0);
        path.lineTo(hw + r2, hh - r1);
        path.lineTo(hw + r2, hh + r1);
        path.lineTo(hw, h);
        path.lineTo(hw - r2, hh + r1);
        path.lineTo(hw - r2, hh - r1);
        path.close();

        maskCanvas.drawPath(path, maskPaint);

        // SRC_IN keeps the source only where the mask is already opaque, so the hexagon must be
        // drawn first.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        maskCanvas.drawBitmap(sourceBitmap, 0, 0, maskPaint);

        Bitmaps.copyBitmap(destBitmap, maskBitmap);
    }
}
