package com.evteria.live.common.view.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

/**
 * Drawee view that zooms with a pinch or a double tap and pans while zoomed. A single tap goes
 * to the tap listener. Each change between base scale and zoomed is posted as a
 * {@link ZoomableStateEvent}, so a pager around it knows when it may scroll.
 */
public class ZoomableDraweeView extends SimpleDraweeView {

    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 3.0f;
    private static final float DOUBLE_TAP_SCALE = 2.0f;

    /** The zoom and pan drawn over the image: scale, then translation. */
    private final Matrix innerMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private int state = ZoomableStateEvent.STATE_NORMAL;

    private View.OnClickListener tapListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomableDraweeView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(getScale() > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() <= MIN_SCALE) {
                    return false;
                }
                innerMatrix.postTranslate(-distanceX, -distanceY);
                limitTranslation();
                invalidate();
                return true;
            }
        });
    }

    /**
     * Sets the listener for single taps (a double tap zooms instead).
     */
    public void setOnTapListener(View.OnClickListener listener) {
        this.tapListener = listener;
    }

    /**
     * A single tap; subclasses may take it first. True when someone handled it.
     */
    public boolean onTap() {
        if (tapListener != null) {
            tapListener.onClick(this);
            return true;
        }
        return false;
    }

    public float getScale() {
        innerMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * The zoom and pan drawn over the image; changes to it show at the next draw.
     */
    public Matrix getInnerMatrix() {
        return innerMatrix;
    }

    /**
     * Back to base scale, without panning.
     */
    public void resetMatrix() {
        innerMatrix.reset();
        updateState();
        invalidate();
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScale));
        float factor = newScale / getScale();
        // Keeps the point under the focus where it is on screen.
        innerMatrix.postScale(factor, factor, focusX, focusY);
        limitTranslation();
        updateState();
        invalidate();
    }

    private void limitTranslation() {
        innerMatrix.getValues(matrixValues);
        float scale = matrixValues[Matrix.MSCALE_X];
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        float limitedX = Math.min(0, Math.max(minX, transX));
        float limitedY = Math.min(0, Math.max(minY, transY));
        innerMatrix.postTranslate(limitedX - transX, limitedY - transY);
    }

    private void updateState() {
        int newState = getScale() > MIN_SCALE ? ZoomableStateEvent.STATE_ZOOMED : ZoomableStateEvent.STATE_NORMAL;
        if (newState != state) {
            state = newState;
            EventBus.getDefault().post(new ZoomableStateEvent(state));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (getScale() > MIN_SCALE && getParent() != null) {
            // While zoomed the drag belongs to the image, not to a pager around it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(innerMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
