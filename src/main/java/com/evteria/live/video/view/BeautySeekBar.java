/*
 * Draws a slider whose bar can be turned about the view's center and is split at the fraction
 * percent into a front part and a back part, with a thumb and a label showing percent times 100.
 * Touches become a new percent, which is reported to a BeautySeekBarListener. The constructor
 * reads images, sizes, angle and range from the RotatedSeekBar styleable. onMeasure derives the
 * center and the bar size, and updateRects fills the destination and source rectangles that onDraw
 * paints with the paint created when the view is attached. Without bar images, colored lines are
 * drawn in their place.
 */
package com.evteria.live.video.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.main.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BeautySeekBar extends View implements View.OnTouchListener {

    private static final String TAG = RotatedSeekBar.class.getSimpleName();

    /**
     * When true, onDraw returns before drawing anything.
     */
    protected boolean hidden = false;
    /**
     * Used as the fallback width when the width spec is UNSPECIFIED; onMeasure then replaces it
     * with the measured length minus the paddings.
     */
    protected float barWidth = 693;
    protected float barHeight = 30;

    /**
     * Overwritten in the constructor: thumbSize ends as 0 unless the attribute sets it, and
     * onMeasure turns 0 into barHeight.
     */
    protected float thumbSize = barHeight;
    protected float thumbSizePress = thumbSize;

    protected Rect frontSrcRect = new Rect();
    protected Rect frontRect = new Rect();

    protected Rect backSrcRect = new Rect();
    protected Rect backRect = new Rect();

    protected Rect thumbSrcRect = new Rect();
    protected Rect thumbRect = new Rect();

    protected Rect thumbPressSrcRect = new Rect();
    protected Rect thumbPressRect = new Rect();

    /**
     * Half the measured width and height: the pivot of the canvas rotation and the point on the
     * bar where percent 0.5 sits.
     */
    protected float centerX;
    protected float centerY;

    /**
     * Set on touch down or by setPressed and cleared on up or cancel; while set and enabled,
     * onDraw uses the pressed thumb image.
     */
    protected boolean pressed = false;
    protected float dotRadius = 6.0f;
    /**
     * X of the marker dot; onDraw skips the dot while this is 0.
     */
    float dotX;

    protected Paint paint;
    protected Paint textPaint = new Paint();
    /**
     * Counts from 255 to 0 over 1000 ms; its values become the label alpha after release, so the
     * number fades out.
     */
    private ValueAnimator fadeAnimator = ValueAnimator.ofInt(255, 0).setDuration(1000);
    protected Paint dotPaint = new Paint();

    protected Bitmap frontBitmap;
    protected Bitmap backBitmap;
    protected Drawable thumbDrawable;
    protected Bitmap thumbBitmap;
    protected Drawable thumbPressDrawable;
    protected Bitmap thumbPressBitmap;
    protected Drawable thumbDisableDrawable;
    protected Bitmap thumbDisableBitmap;

    protected float leftPadding;
    protected float rightPadding;
    /**
     * Degrees, applied to the canvas for the bar and through cos and sin to the thumb position and
     * the touch angle.
     */
    protected float rotatedAngle;
    /**
     * Range that touches, setPercent and setPercentAndNotifyListener clamp percent to; layoutRect
     * and setBitmapRect clamp again to 0..1.
     */
    protected float minPercent;
    protected float maxPercent;
    protected float percent;

    protected int frontColor;
    protected int backColor;
    /**
     * Stroke width of the line fallback; a negative value, the default -1, turns the fallback off.
     */
    protected float shapeSize;
    protected float shapeBkAlpha;

    private BeautySeekBarListener listener;


    public BeautySeekBar(Context context) {
        this(context, null);
    }

    public BeautySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The TypedArray is recycled once every value has been read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RotatedSeekBar);
        frontBitmap = toBitmap(ta.getDrawable(R.styleable.RotatedSeekBar_appProgressDrawableFT));
        backBitmap = toBitmap(ta.getDrawable(R.styleable.RotatedSeekBar_appProgressDrawableBK));
        thumbDrawable = ta.getDrawable(R.styleable.RotatedSeekBar_appThumbDrawable);
        thumbBitmap = toBitmap(thumbDrawable);

        thumbPressDrawable = ta.getDrawable(R.styleable.RotatedSeekBar_appThumbDrawablePress);
        thumbPressBitmap = toBitmap(thumbPressDrawable);

        thumbDisableDrawable = ta.getDrawable(R.styleable.RotatedSeekBar_appThumbDrawableDisable);
        thumbDisableBitmap = toBitmap(thumbDisableDrawable);

        leftPadding = ta.getDimension(R.styleable.RotatedSeekBar_appSeekBarLeftPadding, 0);
        rightPadding = ta.getDimension(R.styleable.RotatedSeekBar_appSeekBarRightPadding, 0);
        thumbSize = ta.getDimension(R.styleable.RotatedSeekBar_appThumbSize, 0);

        // Read after thumbSize because thumbSize is its default, so an unset pressed size equals
        // the normal size.
        thumbSizePress = ta.getDimension(R.styleable.RotatedSeekBar_appThumbSizePress, thumbSize);

        rotatedAngle = ta.getFloat(R.styleable.RotatedSeekBar_appRotatedAngle, 0);
        minPercent = ta.getFloat(R.styleable.RotatedSeekBar_appPercenteMin, 0);
        maxPercent = ta.getFloat(R.styleable.RotatedSeekBar_appPercenteMax, 1);
        // Without the attribute the start value is minPercent.
        percent = ta.getFloat(R.styleable.RotatedSeekBar_appPercente, minPercent);
        frontColor = ta.getColor(R.styleable.RotatedSeekBar_appShapeColorFT, 0);
        backColor = ta.getColor(R.styleable.RotatedSeekBar_appShapeColorBK, 0);
        shapeSize = ta.getDimension(R.styleable.RotatedSeekBar_appShapeSize, -1);

        shapeBkAlpha = ta.getFloat(R.styleable.RotatedSeekBar_appShapeBkAlpha, 255);


        barHeight = ta.getInt(R.styleable.RotatedSeekBar_appHeight, 30);

        ta.recycle();


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        centerX = measureSize(widthMeasureSpec, barWidth) / 2;
        centerY = measureSize(heightMeasureSpec, barHeight) / 2;
        // The larger half is used, so the bar can span the longer side when rotated by 90 degrees.
        // Example: a 720 by 90 view with no padding gives centerX 360, centerY 45 and barWidth
        // 720.
        barWidth = Math.max(centerX, centerY) * 2 - leftPadding - rightPadding;

        if (frontBitmap != null) {
            // The height follows the front image's aspect ratio but is capped at the shorter side:
            // a 360 by 15 image gives 720 * 15 / 360 = 30, below the cap of 90.
            barHeight = barWidth * frontBitmap.getHeight() / frontBitmap.getWidth();
            if (barHeight > Math.min(centerX, centerY) * 2) {
                barHeight = Math.min(centerX, centerY) * 2;
            }
            if (thumbSize == 0) {
                thumbSize = barHeight;
                thumbSizePress = thumbSize;
            }
        }

        Log.v(TAG, " x=" + centerX + " y=" + centerY + " w=" + barWidth + " h=" + barHeight);

        // Only destination rectangles are laid out here; the source rectangles come from
        // updateRects.
        layoutRect(frontRect, centerX, centerY, percent, 0);
        layoutRect(backRect, centerX, centerY, percent, 1);
        // The thumb center lies on the rotated axis at (percent - 0.5) * barWidth from the center:
        // angle 0, percent 0.75 and width 720 put it at x = 360 + 180 = 540.
        float thumbX = centerX + cosDegrees(rotatedAngle) * (percent - 0.5f) * barWidth;
        float thumbY = centerY + sinDegrees(rotatedAngle) * (percent - 0.5f) * barWidth;
        layoutRect(thumbRect, thumbX, thumbY, percent, 2);
        layoutRect(thumbPressRect, thumbX, thumbY, percent, 3);
    }

    private void init() {
        paint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(36f);
        dotPaint.setColor(Color.WHITE);
        dotPaint.setAntiAlias(true);

        setOnTouchListener(this);
        // Fills the source rectangles too, which onMeasure does not set.
        updateRects();
        if (thumbBitmap == null) {
            thumbBitmap = toBitmap(thumbDrawable);
        }
        if (thumbPressBitmap == null) {
            thumbPressBitmap = toBitmap(thumbPressDrawable);
        }
    }

    public void setOnRotatedSeekBarChangeListener(BeautySeekBar.BeautySeekBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (hidden) {
            return;
        }

        canvas.save();
        // Bar parts are laid out horizontally and turned by rotating the canvas; the thumb is
        // drawn after restore because its rectangle already sits on the rotated axis.
        canvas.rotate(rotatedAngle, centerX, centerY);
        if (backBitmap != null) {
            canvas.drawBitmap(backBitmap, backSrcRect, backRect, paint);
        } else {
            // Without a back image, a backColor line spans the whole bar, from the front's left
            // edge to the back's right edge, and the front line is drawn over it.
            if (shapeSize >= 0) {
                paint.setColor(backColor);
                paint.setStrokeWidth(shapeSize);
                canvas.drawLine(frontRect.left, centerY, backRect.right, centerY, paint);
            }
        }
        // The front part is drawn only while enabled, so a disabled bar shows just the back.
        if (frontBitmap != null && isEnabled()) {
            canvas.drawBitmap(frontBitmap, frontSrcRect, frontRect, paint);
        } else {
            if (shapeSize >= 0 && isEnabled()) {
                paint.setColor(frontColor);
                paint.setStrokeWidth(shapeSize);
                canvas.drawLine(frontRect.left, centerY, frontRect.right, centerY, paint);
            }
        }
        if (dotX != 0 && isEnabled()) {
            canvas.drawCircle(dotX, this.getHeight() / 2, dotRadius, dotPaint);
        }
        canvas.restore();

        if (thumbBitmap != null) {
            // The label is percent * 100 truncated, so 0.756 shows 75, drawn 15 px above the
            // pressed thumb rectangle's top-left corner in both states.
            if (thumbPressBitmap != null && pressed && isEnabled()) {
                canvas.drawBitmap(thumbPressBitmap, thumbPressSrcRect, thumbPressRect, paint);
                textPaint.setAlpha(255);
                canvas.drawText(String.valueOf((int)(this.percent * 100)), thumbPressRect.left, thumbPressRect.top - 15, textPaint);
            } else {
                // On release the fade starts unless it is running; its listener invalidates while
                // alpha is above 5, so each frame redraws the label fainter.
                if (fadeAnimator != null && !fadeAnimator.isRunning()) {
                    fadeAnimator.addUpdateListener(animation -> {
                        int alpha = (Integer) animation.getAnimatedValue();
                        textPaint.setAlpha(alpha);
                        if(alpha >5){
                            invalidate();
                        }
                    });
                    fadeAnimator.start();
                }
                if (isEnabled()) {
                    canvas.drawText(String.valueOf((int)(this.percent * 100)), thumbPressRect.left, thumbPressRect.top - 15, textPaint);
                }
                // A disabled thumb is drawn at full alpha, using thumbDisableBitmap when there is
                // one and the normal thumb otherwise.
                if (!isEnabled()) {
                    paint.setAlpha(255);
                }
                canvas.drawBitmap(isEnabled() || thumbDisableBitmap == null ? thumbBitmap : thumbDisableBitmap, thumbSrcRect, thumbRect, paint);

            }


        }

    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Keeps the field in step with the framework's pressed state.
        this.pressed = pressed;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed while disabled.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down only moves the thumb and starts tracking; the first progress callback comes
                // with a move or up.
                updatePercentFromTouch(event.getX(), event.getY());
                if (listener != null) {
                    listener.onStartTracking(this);
                }
                pressed = true;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Interception is handed back to the parent, the final position is read, then
                // progress and stop are reported, in that order.
                getParent().requestDisallowInterceptTouchEvent(false);
                updatePercentFromTouch(event.getX(), event.getY());
                if (listener != null) {
                    listener.onProgressChanged(this, percent, true);
                }
                if (listener != null) {
                    listener.onStopTracking(this);
                }
                pressed = false;
                break;

            case MotionEvent.ACTION_MOVE:
                updatePercentFromTouch(event.getX(), event.getY());
                // The parent may not intercept while dragging, so a scrolling container does not
                // take over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onProgressChanged(this, percent, true);
                }
                break;
        }

        // Every event that gets here redraws the view and is consumed.
        invalidate();
        return true;
    }

    private void updatePercentFromTouch(float touchX, float touchY) {
        // The touch vector is projected onto the rotated axis: r * cos(angle to touch -
        // rotatedAngle) / barWidth + 0.5. With angle 0, center 360 and width 720, a touch at x 540
        // gives 180 / 720 + 0.5 = 0.75.
        float x = touchX - centerX;
        float y = touchY - centerY;
        float r = (float) Math.sqrt(x * x + y * y);

        double degrees = atan2Degrees(y, x);
        degrees -= rotatedAngle;
        float result = r * cosDegrees(degrees) / barWidth + 0.5f;
        Log.v(TAG, " result=" + result + " cosd(si)=" + cosDegrees(degrees));

        if (result < minPercent) {
            result = minPercent;
        }

        if (result > maxPercent) {
            result = maxPercent;
        }

        percent = result;

        // Recomputes the rectangles so the next draw shows the new position.
        updateRects();
    }

    public void setPercent(float percent) {
        Log.v(TAG, "setPercent");
        if (percent < minPercent) {
            percent = minPercent;
        }

        if (percent > maxPercent) {
            percent = maxPercent;
        }

        this.percent = percent;
        // No listener is called here and the rectangles are not recomputed; that is left to the
        // task posted 50 ms later.
        postDelayed(new BeautySeekBarRefreshTask(this), 50);

    }

    public void setPercentAndNotifyListener(float percent) {

        if (percent < minPercent) {
            percent = minPercent;
        }

        if (percent > maxPercent) {
            percent = maxPercent;
        }

        this.percent = percent;
        // Only onStopTracking is called, not onProgressChanged; layout and redraw happen at once.
        if (listener != null) {
            listener.onStopTracking(this);
        }
        updateRects();
        invalidate();

    }

    public float getPercent() {
        return percent;
    }

    /**
     * The bar value as shown on the thumb label: kept within the bar's range and cut to whole
     * hundredths, so 0.756 gives 0.75.
     */
    public float toPercent(float progress) {
        float value = Math.max(minPercent, Math.min(maxPercent, progress));
        return ((int) (value * 100)) / 100f;
    }

    public float getMaxPercent() {
        return this.maxPercent;
    }

    public float getMinPercent() {
        return this.minPercent;
    }

    final void updateRects() {
        // Rebuilds all four destination and source pairs from the current percent, after each
        // change made by touch, init or setPercentAndNotifyListener.
        layoutRect(frontRect, centerX, centerY, percent, 0);
        setBitmapRect(frontSrcRect, frontBitmap, percent, 0);
        layoutRect(backRect, centerX, centerY, percent, 1);
        setBitmapRect(backSrcRect, backBitmap, percent, 1);
        // Same thumb position formula as onMeasure.
        float thumbX = centerX + cosDegrees(rotatedAngle) * (percent - 0.5f) * barWidth;
        float thumbY = centerY + sinDegrees(rotatedAngle) * (percent - 0.5f) * barWidth;
        setBitmapRect(thumbSrcRect, thumbBitmap, percent, 2);
        layoutRect(thumbRect, thumbX, thumbY, percent, 2);
        setBitmapRect(thumbPressSrcRect, thumbPressBitmap, percent, 3);
        layoutRect(thumbPressRect, thumbX, thumbY, percent, 3);
    }

    /**
     * @param rect     目标矩形
     * @param centerX  圆心X
     * @param centerY  圆心Y
     * @param percent  百分比
     * @param rectType 0:前面， 1：后面，2：Thumb，3：按下的Thumb；0,1根据barWidth定位，2,3根据thumbSize定位
     */
    private void layoutRect(Rect rect, float centerX, float centerY, float percent, int rectType) {
        // Clamped to 0..1 whatever minPercent and maxPercent are, so the rectangles stay inside
        // the bar.
        if (percent < 0) {
            percent = 0;
        }
        if (percent > 1) {
            percent = 1;
        }
        if (rect == null) {
            return;
        }
        switch (rectType) {
            case 0:
                // With center 360, width 720 and percent 0.25, the split is 360 + 720 * -0.25 =
                // 180: front spans 0 to 180, back 180 to 720.
                rect.left = (int) (centerX - barWidth / 2);
                rect.top = (int) (centerY - barHeight / 2);
                rect.right = (int) (centerX + barWidth * (percent - 0.5f));
                rect.bottom = (int) (centerY + barHeight / 2);
                break;
            case 1:
                rect.left = (int) (barWidth * (percent - 0.5f) + centerX);
                rect.top = (int) (centerY - barHeight / 2);
                rect.right = (int) (centerX + barWidth / 2);
                rect.bottom = (int) (centerY + barHeight / 2);
                break;
            case 2:
                // Thumb rectangles are squares centered on the given point, sized by thumbSize or
                // thumbSizePress.
                rect.left = (int) (centerX - thumbSize / 2);
                rect.top = (int) (centerY - thumbSize / 2);
                rect.right = (int) (centerX + thumbSize / 2);
                rect.bottom = (int) (centerY + thumbSize / 2);
                break;
            case 3:
                rect.left = (int) (centerX - thumbSizePress / 2);
                rect.top = (int) (centerY - thumbSizePress / 2);
                rect.right = (int) (centerX + thumbSizePress / 2);
                rect.bottom = (int) (centerY + thumbSizePress / 2);
                break;
            default:
                break;
        }
    }

    public void setDefaultPoint(float dotX) {
        // Hands dotX to a BeautySeekBarThumbTask run 50 ms later.
        postDelayed(new BeautySeekBarThumbTask(this, dotX), 50);
    }

    /**
     * @param rectType 0:前面， 1：后面，2：Thumb，3：按下的Thumb
     */
    private void setBitmapRect(Rect rect, Bitmap bitmap, float percent, int rectType) {

        if (percent < 0) {
            percent = 0;
        }
        if (percent > 1) {
            percent = 1;
        }
        // A null bitmap leaves the rectangle as it was.
        if (rect == null || bitmap == null) {
            return;
        }
        switch (rectType) {
            case 0:
                // The source is cropped in the same proportion as the destination, so the image is
                // not squeezed: a 400 px wide image at percent 0.25 gives the front 0 to 100 and
                // the back 100 to 400.
                rect.left = 0;
                rect.top = 0;
                rect.right = (int) (bitmap.getWidth() * percent);
                rect.bottom = bitmap.getHeight();
                break;
            case 1:
                rect.left = (int) (bitmap.getWidth() * percent);
                rect.top = 0;
                rect.right = bitmap.getWidth();
                rect.bottom = bitmap.getHeight();
                break;
            case 2:
                rect.left = 0;
                rect.top = 0;
                rect.right = bitmap.getWidth();
                rect.bottom = bitmap.getHeight();
                break;
            case 3:
                rect.left = 0;
                rect.top = 0;
                rect.right = bitmap.getWidth();
                rect.bottom = bitmap.getHeight();
                break;
            default:
                break;
        }
    }


    private float measureSize(int measureSpec, float defaltSize) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        // AT_MOST and EXACTLY use the spec's size; UNSPECIFIED uses the fallback.
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                return size;
            default:
                return defaltSize;
        }
    }


    private void release() {

    }

    private float sinDegrees(double degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }

    private float cosDegrees(double degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
    }

    private float atan2Degrees(double y, double x) {
        return (float) Math.toDegrees(Math.atan2(y, x));
    }

    private Bitmap toBitmap(Drawable d) {

        Bitmap bitmap = null;
        if (d != null) {
            // A BitmapDrawable yields its own bitmap, a NinePatchDrawable is drawn into a new
            // bitmap at its intrinsic size, and any other type gives null.
            if (d instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) d).getBitmap();
            } else if (d instanceof NinePatchDrawable) {
                // Images with any transparency get ARGB_8888; opaque ones get RGB_565.
                bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), d.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                d.draw(canvas);
            }
        }

        return bitmap;
    }

    public float formatFloat(float percent) {
        // Locale.ROOT keeps '.' as the separator, which Float.valueOf needs; rounding is to two
        // decimals, so 0.756 gives ".76".
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String value = df.format(percent);
        // The "#.00" pattern drops the leading zero below 1, so "0" is put back: ".76" becomes
        // "0.76".
        if (value.startsWith(".")) {
            value = "0" + value;
        }
        return Float.valueOf(value);
    }


    /**
     * onStartTracking comes on touch down, onProgressChanged on move and up with updatedFromTouch
     * true, and onStopTracking on up, cancel and setPercentAndNotifyListener.
     */
    public interface BeautySeekBarListener {
        void onStartTracking(BeautySeekBar seekBar);

        void onProgressChanged(BeautySeekBar seekBar, float progress, boolean updatedFromTouch);

        void onStopTracking(BeautySeekBar seekBar);
    }
}
