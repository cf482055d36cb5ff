package com.evteria.live.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.common.utils.ServiceLocator;

/**
 * The crop frame laid over the picture on the crop screen: a screen-wide frame with the aspect of
 * the crop type's output size, centred on the picture, and the picture around it dimmed.
 */
public class CropView extends View {
    private final Paint coverPaint = new Paint();
    private final Paint framePaint = new Paint();

    private int baseWidth;
    private int baseHeight;

    /* The picture's bounds in the parent and the crop frame, in the picture's coordinates. */
    private final Rect imageRect = new Rect();
    private final Rect cropRect = new Rect();

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        setType(0);
    }

    /**
     * The crop type (an index into AvatarUtils.size) gives the frame's aspect.
     */
    public void setType(int type) {
        int[] size = AvatarUtils.size[type];
        baseWidth = ServiceLocator.getDisplayInfo().getScreenWidth();
        baseHeight = baseWidth * size[1] / size[0];
    }

    public int getBaseWidth() {
        return baseWidth;
    }

    public int getBaseHeight() {
        return baseHeight;
    }

    /**
     * Places the frame in the middle of the shown picture (left, top, right, bottom in the parent,
     * initially initWidth x initHeight).
     */
    public void initCoverInfo(int left, int top, int right, int bottom, int initWidth, int initHeight) {
        imageRect.set(left, top, right, bottom);
        int width = Math.min(baseWidth, right - left);
        int height = width * baseHeight / baseWidth;
        if (height > bottom - top) {
            height = bottom - top;
            width = height * baseWidth / baseHeight;
        }
        int x = (right - left - width) / 2;
        int y = (bottom - top - height) / 2;
        cropRect.set(x, y, x + width, y + height);
        invalidate();
    }

    /**
     * The frame in the picture view's coordinates.
     */
    public Rect getCropRect() {
        return new Rect(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        int dx = imageRect.left - getLeft();
        int dy = imageRect.top - getTop();
        Rect frame = new Rect(cropRect);
        frame.offset(dx, dy);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, frame.top, coverPaint);
        canvas.drawRect(0, frame.bottom, width, height, coverPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, coverPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, coverPaint);
        canvas.drawRect(frame, framePaint);
    }
}
