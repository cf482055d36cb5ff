/*
 * Image view that paints its bitmap itself through displayMatrix over black and lets the user drag
 * it with one finger and pinch-zoom it with two. initFromDrawable or layoutBitmap must run first:
 * they fit the bitmap centered in the view, and initFromDrawable also creates the detector for
 * flings and double taps. During a gesture, savedMatrix holds the baseline, workMatrix is a
 * scratch copy tested against the edge and zoom limits, and displayMatrix receives each accepted
 * result for onDraw. On the final release, correctBorder snaps an oversized image back over any
 * gap. Callbacks go to a scale/drag listener, a swipe listener and a double-tap listener.
 */
package com.evteria.live.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.video.gesture.TouchDelegateHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Move the image only when the pointer count equals to 1 on moving,
 * scale the image when the pointer count equals to 2 on moving.
 * And the image border must be conformed to the boundary of the view.
 */
public class AddTouchImageView extends AppCompatImageView {
    private float downX, downY;// position of the initial touch down

    /**
     * Bitmap that onDraw and createSnapshot paint; it must be set by initFromDrawable or
     * layoutBitmap first.
     */
    public Bitmap bitmap = null; // resources bitmap

    private int viewWidth; // view width
    private int viewHeight; // view height

    private int bitmapWidth; // image size width
    private int bitmapHeight; // image size height

    // record base obj line matrix when not move, and this object location on
    // screen
    private Matrix displayMatrix = new Matrix();
    // move obj line matrix when moving screen will base on the matrix to do
    // the operation
    private Matrix workMatrix = new Matrix();
    // matrix saved at the start of the current gesture step
    private Matrix savedMatrix = new Matrix();

    // number of pointers currently down
    private int pointerCount = 0;
    // 1 for drag mode, 2 for zoom mode
    private int touchMode = 0;
    private boolean pendingFlag = false;
    /**
     * Event time of the first press, compared on release for click detection.
     */
    private long downTime = 0;
    
    /**
     * Receives onUp on each final release, horizontal onScroll deltas for moves made outside drag
     * and zoom mode, and swipe calls from flings.
     */
    private TouchDelegateHelper.SwipeListener gestureListener;// 手势识别processor
    private float lastX; // 记录触屏最后位置x
    private float lastY; // 记录触屏最后位置y
    private GestureDetector gestureDetector;
    /**
     * When false, touches still reach the gesture detector, but move and zoom handling is skipped.
     */
    private boolean touchEnabled = true;
    /**
     * Caps zoom: a step is rejected once the mapped top edge grows past bitmapWidth times this
     * plus one pixel.
     */
    private static float maxScaleFactor = 8; // max scale factor
    private PointF startPoint = new PointF();// touch press position
    private PointF midPoint = new PointF(); // touch mid position as centre
    /**
     * Pointer spacing at the previous pinch step; each move divides by it to get a relative scale
     * change.
     */
    private float lastSpacing = 1f;
    private float defaultScale;      //默认图片scale
    /**
     * Holds defaultScale after layout, then the relative change (deltaScale) of the last accepted
     * pinch step, not an absolute scale.
     */
    private float recentScale;
    /**
     * Pixel margin by which isAtEdge lets an image edge move inside the view while dragging.
     */
    private static float edgeThreshold = 300f; 
    private ScaleOrDragListener scaleListener;
    private DoubleClickListener doubleClickListener;

    public AddTouchImageView(final Context context, final AttributeSet attrs,final int defStyle) {
        super(context, attrs, defStyle);
    }

    public AddTouchImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AddTouchImageView(final Context context) {
        super(context);
    }

    public void setGestureListener(TouchDelegateHelper.SwipeListener gestureListener) {
        this.gestureListener = gestureListener;
    }
    
    public void setTouchEnabled(boolean enabled){
    	touchEnabled = enabled;
    }
    
    /**
     * Takes the bitmap from the current drawable, which must be a BitmapDrawable, fits it to the
     * given size and creates the detector for flings and double taps; until this runs,
     * onTouchEvent skips gesture detection.
     */
    public void initFromDrawable(int viewWidth, int viewHeight) {
        bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        layoutBitmap(viewWidth,viewHeight,null);
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
    }
    

    
    /**
     * Fits the bitmap inside the given size at the smaller of the two axis ratios and centers it.
     * Example: a 2000x1000 bitmap in a 1080x1920 view gives ratios 0.54 and 1.92, so scale 0.54, a
     * 1080x540 image, and offsets 0 and 690. A null bitmap0 keeps the current bitmap, which must
     * then already be set.
     */
    public void layoutBitmap(int width,int height,Bitmap bitmap0){
        viewWidth = width;
        viewHeight = height;
        if( bitmap0 != null ){
            bitmap = bitmap0;
        }
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        // fit the bitmap into the view and center it
        float scaleWidth = ((float) viewWidth) / bitmapWidth;
        float scaleHeight = ((float) viewHeight) / bitmapHeight;
        if (scaleWidth < scaleHeight) {
            defaultScale = scaleWidth;
        } else {
            defaultScale = scaleHeight;
        }
        recentScale = defaultScale;
        float offsetX = (viewWidth - bitmapWidth * defaultScale) / 2;
        float offsetY = (viewHeight - bitmapHeight * defaultScale) / 2;
        setScaleType(ImageView.ScaleType.MATRIX);
        workMatrix.reset();
        workMatrix.postScale(defaultScale, defaultScale);
        workMatrix.postTranslate(offsetX, offsetY);
        // workMatrix and displayMatrix both start from the fitted state; savedMatrix is only set
        // when a touch begins.
        displayMatrix.set(workMatrix);
        invalidate();
        // Listeners hear onScaleStart on every layout, not at the start of a gesture.
        notifyScaleStart();
    }

    /**
     * The parent's drawing is skipped and only the bitmap is painted through displayMatrix over
     * black, so the image matrix set on the view does not decide what is shown.
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.save();
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(bitmap, displayMatrix, null);
        canvas.restore();
    }
    
    private boolean hideAll = false;
    /**
     * When true, pinch moves stop posting BooleanObjectEvent on the EventBus.
     */
    public void setIsHideAll(boolean hideall){
    	hideAll = hideall;
    }
    /**
     * Always consumes the event. The gesture detector sees every event first, even with touch
     * disabled, so flings and double taps still fire.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        if (!touchEnabled) {
            return true;
        }
        
        // ACTION_MASK drops the pointer index bits so that secondary pointer presses match the
        // POINTER cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            pointerCount = 1;
            touchMode = 1;
            lastX = startPoint.x = event.getX();
            lastY = startPoint.y = event.getY();
            // downX and downY keep the press point for the click test, while startPoint moves with
            // each drag step.
            downX = startPoint.x = event.getX();
            downY = startPoint.y = event.getY();
            // Baseline that the first drag step translates from.
            savedMatrix.set(displayMatrix); // store object position
            downTime = event.getEventTime();
            break;
        case MotionEvent.ACTION_UP:
            // a short tap without movement counts as a click
            if (event.getEventTime() - downTime < 300 && Math.abs(event.getX() - downX) < 20 &&
                    Math.abs(event.getY() - downY) < 20) {
                // Example: a release 250 ms after the press and 12 px to the right counts as a
                // click; 25 px or 300 ms does not.
                performClick();
            }
            // The image is snapped back before listeners hear onUp and onScaleEnd.
            correctBorder();
            pointerCount = 0;
            if (gestureListener != null) {
                gestureListener.onUp();
            }
            touchMode = 0;
            notifyScaleEnd();
            break;
        // Outside and cancel leave pointerCount and touchMode as they were; the next ACTION_DOWN
        // resets them.
        case MotionEvent.ACTION_OUTSIDE:
        case MotionEvent.ACTION_CANCEL:
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            pointerCount++;
            // Zoom starts only if the first two pointers are more than 10 px apart, which keeps
            // lastSpacing clear of zero for the division in the move case; the midpoint stays
            // fixed for the rest of the pinch.
            lastSpacing = getFingerSpacing(event);
            if (lastSpacing > 10f) {
                touchMode = 2;
                savedMatrix.set(displayMatrix);
                computeMidPoint(midPoint, event);
            }
            break;
        case MotionEvent.ACTION_POINTER_UP:
            pointerCount--;
            // Dropping to mode 0 means a remaining finger no longer drags; its moves go to
            // onScroll instead.
            touchMode = 0;
            break;
        case MotionEvent.ACTION_MOVE:
            if (pointerCount >= 2) {
                if (touchMode == 2) {
                    // pointer 2 will scale
                    float spacing = getFingerSpacing(event);
                    // Relative change since the last step: spacing 220 after 200 gives 0.1, so the
                    // image scales by 1.1 about the midpoint. Each accepted step becomes the new
                    // savedMatrix, so steps compound.
                    float deltaScale = (spacing - lastSpacing) / lastSpacing;
                    lastSpacing = spacing;
                    // reset the processing matrix with the original one
                    workMatrix.set(savedMatrix);
                    if(!hideAll){
                        // Posted on every pinch move, accepted or not, unless hideAll is set.
                        EventBus.getDefault().post(new EventClass.BooleanObjectEvent());
                    }
                    workMatrix.postScale(1.0f + deltaScale, 1.0f + deltaScale, midPoint.x, midPoint.y);
                    // A rejected step leaves displayMatrix and savedMatrix unchanged, but
                    // lastSpacing has already moved on, so the next step is measured from the
                    // current finger spacing.
                    if (isScaleWithinLimit()) {
                        recentScale = deltaScale;
                        displayMatrix.set(workMatrix);
                        savedMatrix.set(displayMatrix);
                        this.setImageMatrix(displayMatrix);
                        notifyScaleChanged();
                    }
                }
            } else {
                if (touchMode == 1) {
                    // one pointer will move
                    dragImage(event, startPoint);
                    notifyScaleChanged();
                } else {
                    if (gestureListener != null) {
                        // Only moves that are more horizontal than vertical are reported, as the x
                        // change since the previous event.
                        if (Math.abs(event.getX() - lastX) > Math.abs(event.getY() - lastY)) {
                            float dis = event.getX() - lastX;
                            gestureListener.onScroll(dis);
                        }
                    }
                }
            }
            // Updated on every move, whatever the mode, so onScroll deltas are per event.
            lastX = event.getX();
            lastY = event.getY();
            break;
        default:
            break;
        }
        return true; 
    }

    // image moving operation
    private void dragImage(final MotionEvent event, final PointF startPoint) {
        // Moves under 1 px are ignored. Each axis is tried separately: the horizontal shift is
        // kept only if isAtEdge approves it for that direction, then the vertical shift is added
        // on top and tested the same way, so the image can slide along one axis while blocked on
        // the other.
        float pointDis = pointDistance(event, startPoint);
        if (1.0f < pointDis) {
            workMatrix.set(savedMatrix);
            workMatrix.postTranslate(event.getX() - startPoint.x, 0);
            // Moving right tests mode 1, which fails once the left edge is more than edgeThreshold
            // inside the view; moving left tests mode 0 for the right edge.
            if (event.getX() > startPoint.x) {
                if (isAtEdge(1)) { // --- is it at the edge?
                    savedMatrix.set(workMatrix);
                } else {
                    workMatrix.set(savedMatrix);
                }
            } else {
                if (isAtEdge(0)) { // --- is it at the edge?
                    savedMatrix.set(workMatrix);
                } else {
                    workMatrix.set(savedMatrix);
                }
            }

            workMatrix.postTranslate(0, event.getY() - startPoint.y);
            // Moving down tests mode 3, which checks the top edge; moving up tests mode 2, which
            // checks the bottom edge.
            if (event.getY() > startPoint.y) {
                if (isAtEdge(3)) { // --- is it at the edge?
                    savedMatrix.set(workMatrix);
                } else {
                    workMatrix.set(savedMatrix);
                }
            } else {
                if (isAtEdge(2)) { // --- is it at the edge?
                    savedMatrix.set(workMatrix);
                } else {
                    workMatrix.set(savedMatrix);
                }
            }

            displayMatrix.set(workMatrix);

            invalidate();

            // startPoint and savedMatrix advance to this event, so the next move is applied as a
            // delta from here.
            startPoint.x = event.getX();
            startPoint.y = event.getY();
            savedMatrix.set(displayMatrix);
        }
    }

    // correct the image picture, it's position and at last move out
    private void correctBorder() {
        // Works on the corners of displayMatrix, indexed 0 top-left, 1 top-right, 2 bottom-left, 3
        // bottom-right as mapCorners fills them.
        workMatrix.set(displayMatrix);
        float[] targetX = new float[4]; // add 4 border points of image after
                                        // converting matrix
        float[] targetY = new float[4];
        mapCorners(targetX, targetY);

        float number; // there is one point located apart three points, but will
                    // never be stuck. do the correction transmission to make
                    // the other three points in the visible area

        for (int i = 0; i < 4; i++) {
            // When the image covers the whole view on both axes but a corner has slid strictly
            // inside it, that corner is pushed to the matching view corner and the method returns;
            // e.g. a top-left corner at (40, 60) moves by (-40, -60).
            if (targetX[i] > 0 && targetX[i] < viewWidth && targetY[i] > 0 && targetY[i] < viewHeight &&
                    targetX[1] - targetX[0] > viewWidth - 1 && targetY[2] - targetY[0] > viewHeight - 1) {
                if (i == 0 || i == 1) {
                    number = -targetY[i];
                } else {
                    number = viewHeight - targetY[i];
                }

                if (i == 0 || i == 2) {
                    workMatrix.postTranslate(-targetX[i], number);
                } else {
                    workMatrix.postTranslate(viewWidth - targetX[i], number);
                }
                displayMatrix.set(workMatrix);
                invalidate();
                return;
            }
        }

        // Otherwise each axis is fixed on its own, and only when the image is at least as wide or
        // tall as the view: a gap on the left or top is closed first, else one on the right or
        // bottom. On an axis where the image is smaller than the view, it stays where it is.
        if (targetX[1] - targetX[0] > viewWidth - 1) {
            // the width of texture is still bigger than the one of screen, the
            // left point can stuck the left edge
            if (targetX[0] > 0) {
                workMatrix.postTranslate(-targetX[0], 0);
                displayMatrix.set(workMatrix);

                invalidate();
            } else if (targetX[1] < viewWidth) {
                // vise versa
                workMatrix.postTranslate(viewWidth - targetX[1], 0);
                displayMatrix.set(workMatrix);

                invalidate();
            }
        }
        if (targetY[2] - targetY[0] > viewHeight - 1) {
            // vertical one, similar to level

            if (targetY[0] > 0) {
                // vertical one
                workMatrix.postTranslate(0, -targetY[0]);
                displayMatrix.set(workMatrix);

                invalidate();
            } else if (targetY[2] < viewHeight) {
                // vise versa
                workMatrix.postTranslate(0, viewHeight - targetY[2]);
                displayMatrix.set(workMatrix);

                invalidate();
            }
        }
    }

    // get texture border point
    private void mapCorners(final float[] targetX, final float[] targetY) {
        // With no bitmap the arrays are left as given, which is all zeros for the callers here.
        if (bitmap == null) {
            return;
        }

        float[] values = new float[9];

        // The four bitmap corners are mapped through the affine entries of workMatrix by hand;
        // perspective entries are ignored.
        workMatrix.getValues(values);

        float curScaleX = values[Matrix.MSCALE_X];
        float skewX = values[Matrix.MSKEW_X];
        float translateX = values[Matrix.MTRANS_X];

        float curScaleY = values[Matrix.MSCALE_Y];
        float skewY = values[Matrix.MSKEW_Y];
        float translateY = values[Matrix.MTRANS_Y];

        targetX[0] = 0 * curScaleX + 0 * skewX + translateX;
        targetY[0] = 0 * skewY + 0 * curScaleY + translateY;

        targetX[1] = bitmap.getWidth() * curScaleX + 0 * skewX + translateX;
        targetY[1] = bitmap.getWidth() * skewY + 0 * curScaleY + translateY;

        targetX[2] = 0 * curScaleX + bitmap.getHeight() * skewX + translateX;
        targetY[2] = 0 * skewY + bitmap.getHeight() * curScaleY + translateY;

        targetX[3] = bitmap.getWidth() * curScaleX + bitmap.getHeight() * skewX + translateX;
        targetY[3] = bitmap.getWidth() * skewY + bitmap.getHeight() * curScaleY + translateY;
    }

    /**
     * Despite the name, returns the x translation of displayMatrix, the image's left edge, and
     * logs it; 0 without a bitmap.
     */
    @Override
    public float getScaleX() {
        if (bitmap == null) {
            return 0;
        }
        float[] values = new float[9];
        displayMatrix.getValues(values);
        float scaleX = 0 * values[Matrix.MSCALE_X] + 0 * values[Matrix.MSKEW_X] + values[Matrix.MTRANS_X];
        Logger.logWarnTagged("AddTouchImageView", "getScaleX x= " + scaleX);
        return scaleX;
    }

    /**
     * Returns the y translation of displayMatrix, the image's top edge, not a scale; 0 without a
     * bitmap.
     */
    @Override
    public float getScaleY() {
        if (bitmap == null) {
            return 0;
        }
        float[] values = new float[9];
        displayMatrix.getValues(values);
        float scaleY = 0 * values[Matrix.MSKEW_Y] + 0 * values[Matrix.MSCALE_Y] + values[Matrix.MTRANS_Y];
        Logger.logWarnTagged("AddTouchImageView", "getScaleX y= " + scaleY);
        return scaleY;
    }

    // judge whether it is at the border. 0 for left, 1 for right, 2 for top, 3
    // for bottom
    private boolean isAtEdge(final int mode) {
        // Returns true when the moved image is acceptable. Every mode fails when some edge lies
        // more than edgeThreshold inside the view horizontally and some edge lies too far inside
        // vertically; otherwise only the edge the move pulls away from is checked. Example with a
        // 1080 px wide view: mode 0 fails once the right edge is left of 780. Unknown modes return
        // false.
        float[] targetX = new float[4];
        float[] targetY = new float[4];
        mapCorners(targetX, targetY);

        if (((targetX[0] > edgeThreshold) || (targetX[2] > edgeThreshold) || (targetX[1] < viewWidth - edgeThreshold) || (targetX[3] < viewWidth - edgeThreshold)) &&
                ((targetY[0] > edgeThreshold) || (targetY[1] > edgeThreshold) ||
                        (targetY[2] < viewHeight - edgeThreshold) ||
                        (targetY[3] < viewHeight - edgeThreshold))) {
            return false;
        }

        if (mode == 0) {
            if ((targetX[1] < viewWidth - edgeThreshold) ||
                    (targetX[3] < viewWidth - edgeThreshold)) {
                return false;
            }
        } else if (1 == mode) {
            if ((targetX[0] > edgeThreshold) ||
                    (targetX[2] > edgeThreshold)) {
                return false;
            }
        } else if (2 == mode) {
            if ((targetY[2] < viewHeight - edgeThreshold) ||
                    (targetY[3] < viewHeight - edgeThreshold)) {
                return false;
            }
        } else if (3 == mode) {
            if ((targetY[0] > edgeThreshold) ||
                    (targetY[1] > edgeThreshold)) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    // judge the scale limit
    private boolean isScaleWithinLimit() {
        // Width and height are the lengths of the mapped top and left edges. A step fails when the
        // width passes bitmapWidth times maxScaleFactor plus 1, or when the image would be smaller
        // than the view on both axes; e.g. a fitted 1080x540 image in a 1080x1920 view cannot
        // shrink, since 972x486 is below both sizes.
        float[] targetX = new float[4];
        float[] targetY = new float[4];
        mapCorners(targetX, targetY);

        double width = Math.sqrt((targetX[0] - targetX[1]) * (targetX[0] - targetX[1])
                + (targetY[0] - targetY[1]) * (targetY[0] - targetY[1]));
        double height = Math.sqrt((targetX[0] - targetX[2]) * (targetX[0] - targetX[2])
                + (targetY[0] - targetY[2]) * (targetY[0] - targetY[2]));
        if (width > bitmapWidth * maxScaleFactor + 1) {
            return false;
        } else if (width < viewWidth && height < viewHeight) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Straight-line distance between pointers 0 and 1, used only once a second pointer is down.
     */
    private static float getFingerSpacing(final MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        if (x < 0) {
            x = -x;
        }
        float y = event.getY(0) - event.getY(1);
        if (y < 0) {
            y = -y;
        }
        return (float) Math.sqrt(x * x + y * y);
    }

    // get center point from FingerMotionEvent center position
    private static void computeMidPoint(final PointF point, final MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    // get ponit distance from FingerMotionEvent problem
    private static float pointDistance(final MotionEvent event, final PointF point) {
        // Distance from the first pointer's current position to the given point.
        float x = point.x - event.getX();
        if (x < 0) {
            x = -x;
        }
        float y = point.y - event.getY();
        if (y < 0) {
            y = -y;
        }
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * The fit scale from the last layoutBitmap call; pinches do not change it.
     */
    public float getDefaultScale(){
        return defaultScale;
    }
    
    public float getRecentScale(){
        return recentScale;
    }

    /**
     * Draws the bitmap with the current displayMatrix onto a new black w x h bitmap, so passing
     * the view's size reproduces what is on screen; the bitmap must already be set.
     */
    public Bitmap createSnapshot(int w, int h) {
        Bitmap targetBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(bitmap, displayMatrix, null);
        return targetBitmap;
    }

    ////////// scale event listener

    private void notifyScaleStart() {
        if (this.scaleListener != null) {
            this.scaleListener.onScaleStart();
        }
    }

    /**
     * Called on every accepted pinch step and on every one-finger move in drag mode, even one
     * under the 1 px drag threshold.
     */
    private void notifyScaleChanged() {
        if (this.scaleListener != null) {
            this.scaleListener.onScaleChanged();
        }
    }

    private void notifyScaleEnd() {
        if (this.scaleListener != null) {
            this.scaleListener.onScaleEnd();
        }
    }

    public void setOnScaleOrDragListener(ScaleOrDragListener scaleListener) {
        this.scaleListener = scaleListener;
    }

    ////////// double click listener

    public void setOnDoubleClickListener(DoubleClickListener doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
    }

    /**
     * Gets events only after initFromDrawable has created the detector.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Logger.logWarnTagged("AddTouchImageView", "AddTouchImageView　onFling");
            if (gestureListener != null && e1 != null && e2 != null) {
                // Uses the total horizontal travel from press to release, not velocity: more than
                // 280 px right swipes right, more than 100 px left swipes left, and anything in
                // between does nothing.
                float mTranslateX = (e2.getX() - e1.getX());
                Logger.logWarnTagged("AddTouchImageView", "AddTouchImageView　onFling　mTranslateX　＝　 " + mTranslateX);
                if (mTranslateX > 280) {
                    gestureListener.onSwipeRight();
                } else if (mTranslateX < -100) {
                    gestureListener.onSwipeLeft();
                }
            }

            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (doubleClickListener!=null){
                doubleClickListener.onDoubleClick();
            }
            // Returning false leaves the double tap unconsumed.
            return false;
        }
    }

    /**
     * onScaleStart comes from layoutBitmap, onScaleChanged from pinch and drag moves, and
     * onScaleEnd from the final release.
     */
    public interface ScaleOrDragListener {
        public void onScaleStart();

        public void onScaleChanged();

        public void onScaleEnd();
    }

    public interface DoubleClickListener {
        public void onDoubleClick();
    }
}
