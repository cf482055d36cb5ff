/*
 * Shows a picture under a square clip area and lets the user pinch, drag and double-tap it, always
 * keeping that square covered. On the first global layout with a drawable, the picture is scaled
 * so that its shorter side just fills the square and is centred; that scale becomes initScale, and
 * the double-tap and maximum scales are set from it. Every change goes through the shared
 * scaleMatrix in the same order: postScale or postTranslate, then checkBorder, then
 * setImageMatrix. clip() renders the view and cuts out the square. setHorizontalPadding must be
 * called before the first layout, because verticalPadding is derived from it at that point.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 可缩放、拖动的图片，配合 ClipImageBorderView 裁剪出中间的正方形区域。
 * The picture always covers the clip square: it can be pinched between initScale (the square just
 * covered) and maxScale, moved by dragging, and a double tap zooms to doubleTapScale and back.
 */
public class ClipZoomImageView extends AppCompatImageView implements
        ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener,
        ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Defaults only; onGlobalLayout resets both to four and two times initScale.
     */
    public static float maxScale = 4.0f;
    public static float doubleTapScale = 2.0f;

    /** The scale at which the picture just covers the clip square. */
    float initScale = 1.0f;
    /**
     * True until onGlobalLayout has set up the matrix, so later layouts leave the user's zoom and
     * position alone.
     */
    private boolean once = true;
    /** True while a double-tap zoom runs; further double taps wait for it. */
    boolean isAutoScaling;

    /**
     * Reused buffer for getScale, so reading the scale allocates nothing.
     */
    private final float[] matrixValues = new float[9];
    private final ScaleGestureDetector scaleGestureDetector;
    private final Matrix scaleMatrix = new Matrix();
    private final GestureDetector gestureDetector;

    /**
     * lastPointerCount, lastX, lastY and isCanDrag carry the drag state of onTouch from one event
     * to the next.
     */
    private int lastPointerCount;
    private float lastX;
    private float lastY;
    private boolean isCanDrag;
    private final int touchSlop;

    /** Side margin of the clip square, in px. */
    private int horizontalPadding;
    /** Top margin of the clip square, in px; computed from the view's size. */
    private int verticalPadding;

    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new ClipZoomDoubleTapListener(this));
        scaleGestureDetector = new ScaleGestureDetector(context, this);
        touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
        setOnTouchListener(this);
    }

    /**
     * Zooms step by step to targetScale around (x, y), one step per frame.
     */
    class ZoomRunnable implements Runnable {
        /**
         * Each frame multiplies the scale by 1.07 when zooming in or 0.93 when zooming out. For
         * example, from 1.0 to 2.0 it takes 11 frames (1.07^11 ≈ 2.105), and the last frame then
         * corrects back to 2.0.
         */
        static final float BIGGER = 1.07f;
        static final float SMALLER = 0.93f;
        private final float targetScale;
        private final float tmpScale;
        private final float x;
        private final float y;

        ZoomRunnable(float targetScale, float x, float y) {
            this.targetScale = targetScale;
            this.x = x;
            this.y = y;
            // The direction is fixed at construction from the scale at that moment.
            tmpScale = getScale() < targetScale ? BIGGER : SMALLER;
        }

        @Override
        public void run() {
            scaleMatrix.postScale(tmpScale, tmpScale, x, y);
            // checkBorder runs on every step, so the picture never leaves a gap at the clip
            // square, even partway through the animation.
            checkBorder();
            setImageMatrix(scaleMatrix);
            float currentScale = getScale();
            if ((tmpScale > 1f && currentScale < targetScale) || (tmpScale < 1f && targetScale < currentScale)) {
                // Reposts itself about once a frame, 16 ms apart, until the target is reached or
                // passed.
                postDelayed(this, 16);
            } else {
                // The last step lands exactly on the target.
                float deltaScale = targetScale / currentScale;
                scaleMatrix.postScale(deltaScale, deltaScale, x, y);
                checkBorder();
                setImageMatrix(scaleMatrix);
                isAutoScaling = false;
            }
        }
    }

    public final float getScale() {
        scaleMatrix.getValues(matrixValues);
        // Reading only the X scale is enough because the shown code scales the matrix uniformly.
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = getScale();
        float scaleFactor = detector.getScaleFactor();
        if (getDrawable() == null) {
            // Returning true with no drawable means the detector does not build up the factor
            // while there is no picture.
            return true;
        }
        // Acts only when zooming in below maxScale or out above initScale. The factor is then
        // clamped to those bounds; for example, at scale 3.8 with factor 1.1 and maxScale 4, the
        // factor becomes 4 / 3.8 ≈ 1.053.
        if ((scale < maxScale && scaleFactor > 1.0f) || (scale > initScale && scaleFactor < 1.0f)) {
            if (scaleFactor * scale < initScale) {
                scaleFactor = initScale / scale;
            }
            if (scaleFactor * scale > maxScale) {
                scaleFactor = maxScale / scale;
            }
            scaleMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            checkBorder();
            setImageMatrix(scaleMatrix);
        }
        // Always true, so the detector treats each event as handled and the next factor is
        // relative to this event, not built up past the limits.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the double-tap detector consumes the event, the scale detector and the drag code
        // below skip it.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        scaleGestureDetector.onTouchEvent(event);

        // Dragging follows the centre of all pointers.
        float x = 0;
        float y = 0;
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x = x / pointerCount;
        y = y / pointerCount;
        // When a finger is added or lifted, the centre jumps, so the anchor is reset and dragging
        // must pass touchSlop again to avoid a sudden move.
        if (pointerCount != lastPointerCount) {
            isCanDrag = false;
            lastX = x;
            lastY = y;
        }
        lastPointerCount = pointerCount;

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                if (!isCanDrag) {
                    // Dragging starts once a single move step is at least touchSlop long, and
                    // stays on until the pointer count changes.
                    isCanDrag = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (isCanDrag && getDrawable() != null) {
                    RectF rectF = getMatrixRectF();
                    // Along a side where the picture is no larger than the clip square it does
                    // not move.
                    if (rectF.width() <= getWidth() - horizontalPadding * 2) {
                        dx = 0;
                    }
                    if (rectF.height() <= getHeight() - verticalPadding * 2) {
                        dy = 0;
                    }
                    scaleMatrix.postTranslate(dx, dy);
                    checkBorder();
                    setImageMatrix(scaleMatrix);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting the count makes the next touch start a fresh anchor even if it has the
                // same number of fingers.
                lastPointerCount = 0;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, and removed in onDetachedFromWindow, so the listener
        // does not outlive the view.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * On the first layout with a picture: scales it to just cover the clip square and centres it.
     */
    @Override
    public void onGlobalLayout() {
        if (!once) {
            return;
        }
        Drawable d = getDrawable();
        // Skips layouts before the size or the picture is known; once stays true, so a later
        // layout tries again.
        if (d == null || getWidth() == 0) {
            return;
        }
        // Centres the square vertically. For example, with a 720x1000 view and a horizontal
        // padding of 60, the square is 600 px and this padding is 200.
        verticalPadding = (getHeight() - (getWidth() - 2 * horizontalPadding)) / 2;
        int width = getWidth();
        int height = getHeight();
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        int clipSize = width - horizontalPadding * 2;
        float scale = 1.0f;
        // Picks the factor that makes the shorter side fill the square. For example, with a 600 px
        // square, 300x800 gives 2.0, and 1200x900 gives max(0.5, 0.667) = 0.667. When a side
        // equals the square and the other is not smaller, no case matches and the factor stays 1.
        if (dw < clipSize && dh >= clipSize) {
            scale = clipSize * 1.0f / dw;
        }
        if (dh < clipSize && dw >= clipSize) {
            scale = clipSize * 1.0f / dh;
        }
        if (dw < clipSize && dh < clipSize) {
            scale = Math.max(clipSize * 1.0f / dw, clipSize * 1.0f / dh);
        }
        if (dw > clipSize && dh > clipSize) {
            scale = Math.max(clipSize * 1.0f / dw, clipSize * 1.0f / dh);
        }
        initScale = scale;
        doubleTapScale = initScale * 2;
        maxScale = initScale * 4;
        // First moves the picture's centre onto the view's centre, then scales about that same
        // point, so it stays centred.
        scaleMatrix.postTranslate((width - dw) / 2f, (height - dh) / 2f);
        scaleMatrix.postScale(scale, scale, width / 2f, height / 2f);
        setImageMatrix(scaleMatrix);
        once = false;
    }

    /**
     * The picture's bounds in view pixels.
     */
    private RectF getMatrixRectF() {
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // Maps the drawable's own bounds through the current matrix; with no drawable the rect
            // stays empty.
            scaleMatrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * Keeps the clip square covered: moves the picture back where it leaves a gap.
     */
    private void checkBorder() {
        RectF rect = getMatrixRectF();
        float deltaX = 0;
        float deltaY = 0;
        int width = getWidth();
        int height = getHeight();
        // The 0.01 slack lets a picture exactly as wide as the square, give or take float
        // rounding, still be pinned. For example, with padding 60 and left at 80, deltaX is -20.
        if (rect.width() + 0.01 >= width - 2 * horizontalPadding) {
            if (rect.left > horizontalPadding) {
                deltaX = -rect.left + horizontalPadding;
            }
            if (rect.right < width - horizontalPadding) {
                deltaX = width - horizontalPadding - rect.right;
            }
        }
        // Same rule for the vertical axis, using verticalPadding.
        if (rect.height() + 0.01 >= height - 2 * verticalPadding) {
            if (rect.top > verticalPadding) {
                deltaY = -rect.top + verticalPadding;
            }
            if (rect.bottom < height - verticalPadding) {
                deltaY = height - verticalPadding - rect.bottom;
            }
        }
        scaleMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * The part of the picture inside the clip square, as a new bitmap of the square's size.
     */
    public Bitmap clip() {
        // Draws the whole view, including its matrix transform, into a full-size bitmap before
        // cutting out the square.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        int size = getWidth() - 2 * horizontalPadding;
        // The Math.max and Math.min calls keep the crop inside the bitmap when the view is shorter
        // than the square, where verticalPadding would be negative.
        return Bitmap.createBitmap(bitmap, horizontalPadding, Math.max(0, verticalPadding), size,
                Math.min(size, getHeight()));
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }
}
