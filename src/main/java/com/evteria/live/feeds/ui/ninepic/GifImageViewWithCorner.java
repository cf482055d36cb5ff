/*
 * Shows a GIF clipped to the same rounded corners as the grid pictures, over a white rounded fill.
 * Transparent parts of the GIF therefore show white instead of the still picture underneath.
 */
package com.evteria.live.feeds.ui.ninepic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

/**
 * gif 图的圆角白色背景控件
 */
public class GifImageViewWithCorner extends GifImageView {
    /**
     * Taken from BaseImageViewWithGif so the overlay's corners line up with the cell it covers.
     */
    public static final int GIF_CORNER_RADIUS = BaseImageViewWithGif.CORNER_RADIUS;

    public GifImageViewWithCorner(Context context) {
        super(context);
    }

    public GifImageViewWithCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.save();
        Path path = new Path();
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.addRoundRect(rect, GIF_CORNER_RADIUS, GIF_CORNER_RADIUS, Path.Direction.CCW);
        canvas.clipPath(path);

        Paint pa = new Paint();
        pa.setColor(Color.WHITE);
        pa.setAntiAlias(true);
        // The white fill is drawn before super.onDraw, so the GIF frame paints over it inside the
        // same clip.
        canvas.drawRoundRect(rect, GIF_CORNER_RADIUS, GIF_CORNER_RADIUS, pa);
        super.onDraw(canvas);
        canvas.restore();
    }

}
