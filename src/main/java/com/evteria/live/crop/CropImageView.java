/*
 * Displays a bitmap fitted to the view and lays a crop frame over it whose area can be read back
 * in bitmap pixels. Setting the bitmap or the ratio options leads to resetFrame, and a size change
 * does too, deferred from onSizeChanged to the next onLayout through sizeChanged. resetFrame maps
 * the bitmap through the image matrix into imageBounds and fits the largest centred frame inside
 * it. On each touch, down picks a corner, and each move then resizes from that corner or shifts
 * the whole frame, both kept inside imageBounds. onDraw shades the image outside the frame, and
 * getCropRect converts the frame back by undoing the offset and scale of imageBounds.
 */
package com.evteria.live.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Shows an image with a crop frame over it. The frame keeps the requested aspect ratio (or any
 * ratio when it is not fixed), can be moved by dragging its inside and resized by dragging its
 * corners; the part of the image inside the frame is what gets cropped.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * When the thirds lines are drawn inside the frame.
     */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    /**
     * OVAL changes only the shaded hole and the outline in onDraw; getCropRect still returns the
     * frame's bounding rectangle.
     */
    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    /**
     * How the crop is brought to the requested size.
     */
    public enum RequestSizeOptions {
        NONE,
        SAMPLING,
        RESIZE_INSIDE,
        RESIZE_FIT,
        RESIZE_EXACT
    }

    /**
     * Smallest side a resize can leave, in view pixels, and twice the distance within which a
     * touch grabs a corner.
     */
    private static final float MIN_FRAME = 60f;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    /**
     * Crop frame in view coordinates; it stays empty until resetFrame has run with a bitmap and a
     * measured view, and onDraw draws nothing while it is empty.
     */
    private final RectF frame = new RectF();
    /**
     * Where the fitted bitmap sits in the view after the image matrix; moves and resizes are both
     * clamped to it.
     */
    private final RectF imageBounds = new RectF();
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private Bitmap bitmap;
    private boolean touching;
    /**
     * Index of the grabbed corner in findCorner's order (0 top-left, 1 top-right, 2 bottom-left, 3
     * bottom-right), or -1 when a drag moves the frame or no touch is active.
     */
    private int dragCorner = -1;
    /**
     * Set by onSizeChanged and cleared by onLayout, so the frame is rebuilt only once layout has
     * given the view its new size and image matrix.
     */
    private boolean sizeChanged;
    /**
     * Previous touch point; each move uses the difference from it as the drag delta.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        init();
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // FIT_CENTER scales uniformly and centres, so imageBounds keeps the bitmap's aspect and
        // getCropRect can use one scale factor for both axes.
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(4f);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(0xAAFFFFFF);
        guidePaint.setStrokeWidth(1f);
        shadePaint.setColor(0x99000000);
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        resetFrame();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        // Flooring at 1 keeps the ratio finite and non-zero in resetFrame and resizeFrame; for
        // example (0, 3) becomes 1:3.
        this.aspectRatioX = Math.max(1, aspectRatioX);
        this.aspectRatioY = Math.max(1, aspectRatioY);
        resetFrame();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // resetFrame runs after super has installed the drawable; if the view is not yet measured
        // it returns early and onLayout repeats it.
        bitmap = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sizeChanged = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (sizeChanged) {
            sizeChanged = false;
            resetFrame();
        }
    }

    /**
     * The largest frame of the ratio centred on the image.
     */
    private void resetFrame() {
        // With no bitmap or no size there is nothing to fit, so the old frame is kept until a
        // later call.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        imageBounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageMatrix().mapRect(imageBounds);
        float width = imageBounds.width();
        float height = imageBounds.height();
        if (fixAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            // Shrinks whichever side is too long for the ratio: a 1000x500 image area with ratio
            // 1:1 gives 2 > 1, so width becomes 500 and the frame is 500x500.
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        // Centres the frame on the image area; without a fixed ratio it covers the whole image.
        frame.set(imageBounds.centerX() - width / 2, imageBounds.centerY() - height / 2,
                imageBounds.centerX() + width / 2, imageBounds.centerY() + height / 2);
        invalidate();
    }

    /**
     * The frame in the pixels of the image.
     */
    public Rect getCropRect() {
        if (bitmap == null || imageBounds.isEmpty()) {
            return null;
        }
        // A 2000-pixel-wide bitmap shown 500 wide gives scale 4, so a frame edge 20 view pixels
        // right of imageBounds.left maps to column 80.
        float scale = bitmap.getWidth() / imageBounds.width();
        Rect rect = new Rect(
                Math.round((frame.left - imageBounds.left) * scale),
                Math.round((frame.top - imageBounds.top) * scale),
                Math.round((frame.right - imageBounds.left) * scale),
                Math.round((frame.bottom - imageBounds.top) * scale));
        // Rounding can put an edge one pixel past the bitmap, so the result is cut to the bitmap's
        // bounds.
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without a bitmap lets the touch pass on, and the rest of that gesture is
        // not delivered here.
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // The corner is chosen once per gesture; a touch away from every corner leaves -1,
                // so the later moves drag the whole frame.
                dragCorner = findCorner(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner >= 0) {
                    resizeFrame(x, y);
                } else if (frame.contains(lastX, lastY)) {
                    moveFrame(x - lastX, y - lastY);
                }
                // Updated on every move, even when nothing moved, so the next delta starts from
                // the latest point.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                dragCorner = -1;
                break;
            default:
                break;
        }
        // Redraws after every event so ON_TOUCH guidelines appear on down and go away on up or
        // cancel.
        invalidate();
        return true;
    }

    private int findCorner(float x, float y) {
        // A touch grabs a corner when it is within 30 pixels on both axes; on a frame small enough
        // for these regions to overlap, the earlier corner in the array wins.
        float reach = MIN_FRAME / 2;
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top},
                {frame.left, frame.bottom}, {frame.right, frame.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(corners[i][0] - x) < reach && Math.abs(corners[i][1] - y) < reach) {
                return i;
            }
        }
        return -1;
    }

    private void moveFrame(float dx, float dy) {
        // Clamps the delta so the frame stays inside imageBounds: with 10 pixels of image left of
        // the frame, dx = -25 becomes -10.
        dx = Math.max(imageBounds.left - frame.left, Math.min(imageBounds.right - frame.right, dx));
        dy = Math.max(imageBounds.top - frame.top, Math.min(imageBounds.bottom - frame.bottom, dy));
        frame.offset(dx, dy);
    }

    /**
     * Moves the dragged corner while the opposite one stays; a fixed ratio follows the width.
     */
    private void resizeFrame(float x, float y) {
        // Corners 0 and 2 are on the left and 0 and 1 on top; the opposite edges form the anchor
        // that stays fixed.
        boolean left = dragCorner == 0 || dragCorner == 2;
        boolean top = dragCorner == 0 || dragCorner == 1;
        float anchorX = left ? frame.right : frame.left;
        float anchorY = top ? frame.bottom : frame.top;
        // The finger position is clamped to the image so the dragged corner cannot leave it.
        x = Math.max(imageBounds.left, Math.min(imageBounds.right, x));
        y = Math.max(imageBounds.top, Math.min(imageBounds.bottom, y));
        // Sizes are distances from the anchor, floored at MIN_FRAME; because they are absolute,
        // dragging past the anchor keeps the frame on the dragged corner's side and never flips
        // it.
        float width = Math.max(MIN_FRAME, Math.abs(anchorX - x));
        float height = Math.max(MIN_FRAME, Math.abs(anchorY - y));
        if (fixAspectRatio) {
            // Width drives the height, so ratio 4:3 with width 200 gives height 150; if that
            // exceeds the room between the anchor and the image's top or bottom, height is capped
            // and width is recomputed from it.
            height = width * aspectRatioY / aspectRatioX;
            float maxHeight = top ? anchorY - imageBounds.top : imageBounds.bottom - anchorY;
            if (height > maxHeight) {
                height = maxHeight;
                width = height * aspectRatioX / aspectRatioY;
            }
        }
        // Builds the frame outward from the anchor on the dragged corner's side.
        frame.set(left ? anchorX - width : anchorX, top ? anchorY - height : anchorY,
                left ? anchorX : anchorX + width, top ? anchorY : anchorY + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        // With EVEN_ODD fill the frame shape inside the image rectangle becomes a hole, so only
        // the image outside the frame is shaded.
        Path outside = new Path();
        outside.addRect(imageBounds, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            outside.addOval(frame, Path.Direction.CCW);
        } else {
            outside.addRect(frame, Path.Direction.CCW);
        }
        outside.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(outside, shadePaint);
        if (cropShape == CropShape.OVAL) {
            canvas.drawOval(frame, framePaint);
        } else {
            canvas.drawRect(frame, framePaint);
        }
        // The lines split the frame into thirds; ON_TOUCH shows them only between down and up.
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            float thirdW = frame.width() / 3;
            float thirdH = frame.height() / 3;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(frame.left + thirdW * i, frame.top, frame.left + thirdW * i, frame.bottom, guidePaint);
                canvas.drawLine(frame.left, frame.top + thirdH * i, frame.right, frame.top + thirdH * i, guidePaint);
            }
        }
    }
}
