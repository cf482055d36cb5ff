/*
 * Draws a Fresco-loaded picture clipped to rounded corners and, when the view is marked as a GIF,
 * paints a small badge bitmap near its top-right corner. setGif stores the flag and invalidates,
 * so the next onDraw adds or drops the badge. The clip and the badge are both drawn inside one
 * save/restore pair.
 */
package com.evteria.live.feeds.ui.ninepic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

/**
 * 显示gif图的基类
 */
public class BaseImageViewWithGif extends BaseImageView {
    /**
     * Shared with GifImageViewWithCorner so the GIF overlay's corners match the still picture
     * beneath it.
     */
    public static final int CORNER_RADIUS = ServiceLocator.getDisplayInfo().dpToPx(3.33f);

    private boolean gif = false;

    public BaseImageViewWithGif(Context context) {
        super(context);
    }

    public BaseImageViewWithGif(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageViewWithGif(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGif(boolean gif) {
        this.gif = gif;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rounded clip is set before super.onDraw so the picture is cut to the corners;
        // restore removes the clip once the badge is drawn.
        canvas.save();
        Path path = new Path();
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.addRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, Path.Direction.CCW);
        canvas.clipPath(path);

        super.onDraw(canvas);
        if (gif) {
            // The badge is 24 x 14 dp, placed 6.66 dp from the top and 31.33 dp from the right
            // edge, so its right side ends 7.33 dp inside the view.
            int left = canvas.getWidth() - ServiceLocator.getDisplayInfo().dpToPx(31.33f);
            int top = ServiceLocator.getDisplayInfo().dpToPx(6.66f);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.feeds_icon_gift);
            canvas.drawBitmap(bitmap, null, new Rect(left, top,
                    left + ServiceLocator.getDisplayInfo().dpToPx(24), ServiceLocator.getDisplayInfo().dpToPx(14) + top), null);
        }
        canvas.restore();
    }
}
