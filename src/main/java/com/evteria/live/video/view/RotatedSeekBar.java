/*
 * Draws and drives a seek bar whose track, filled part and thumb come from bitmaps, or from lines
 * and a circle when bitmaps are missing. The constructor reads the styled attributes. onMeasure
 * derives the center, the track length along the longer side and the sizes, and updateRects turns
 * the current percent into source and destination rectangles and a thumb position. onDraw turns
 * the canvas for the track and filled part, but draws the thumb unturned at a point already placed
 * on the turned axis. Touches are projected onto that axis to give a new percent, which is clamped
 * and reported to the listener.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.main.R;

/**
 * Seek bar drawn from bitmaps, or from plain lines when no bitmap is given, along an axis turned
 * by appRotatedAngle degrees around the view center. The value is a percent between
 * appPercenteMin and appPercenteMax (0..1 by default).
 */
public class RotatedSeekBar extends View implements View.OnTouchListener {

    /**
     * Set by a subclass that drew the bar itself before calling super.onDraw, so the bar is not
     * drawn twice.
     */
    protected boolean drawing = false;

    /**
     * Degrees; canvas.rotate turns positive angles clockwise on screen.
     */
    protected float rotation;
    protected float centerX;
    protected float centerY;
    /**
     * Values in use until onMeasure. trackWidth is always recomputed there; trackHeight is
     * replaced only when a progress bitmap sets it from its aspect ratio.
     */
    protected float trackWidth = 693;
    protected float trackHeight = 30;
    protected float leftPadding;
    protected float rightPadding;

    /**
     * Bounds for percent, which still lives on a 0..1 axis: with minPercent 0.2, a touch at the
     * left end yields 0 and is raised to 0.2.
     */
    protected float minPercent;
    protected float maxPercent;
    protected float percent;

    protected Paint paint = new Paint();

    protected Bitmap trackBitmap;
    /**
     * trackX and progressX are source rectangles inside the bitmaps; trackRect and progressRect
     * are where those slices land on the canvas.
     */
    protected Rect trackX = new Rect();
    protected Rect trackRect = new Rect();
    protected Bitmap progressBitmap;
    protected Rect progressX = new Rect();
    protected Rect progressRect = new Rect();
    protected int trackColor;
    protected int progressColor;
    /**
     * Line width for bar parts without a bitmap; below 0, nothing is drawn for those parts.
     */
    protected float strokeWidth;

    protected Bitmap thumbBitmap;
    protected Bitmap thumbPressedBitmap;
    protected Bitmap thumbDisableBitmap;
    /**
     * 0 means unset; onMeasure then takes the thumb bitmap height or the track height.
     */
    protected float thumbSize;
    protected float thumbPressedSize;
    protected float thumbX;
    protected float thumbY;
    protected float thumbPressedX;
    protected float thumbPressedY;
    protected boolean thumbPressed;

    private RotatedSeekBarListener listener;

    public RotatedSeekBar(Context context) {
        this(context, null);
    }

    public RotatedSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotatedSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RotatedSeekBar);
        // ColorDrawables and drawables without an intrinsic size come back as null and are treated
        // as missing.
        progressBitmap = toBitmap(ta.getDrawable(R.styleable.RotatedSeekBar_appProgressDrawableFT));
        trackBitmap = toBitmap(ta.getDrawable(R.styleable.RotatedSeekBar_appProgressDrawableBK));
        thumbBitmap = toBitmap(ta.getDrawable(R.styleable.RotatedSeekBar_appThumbDrawable));
        thumbPressedBitmap = toBitmap(ta.getDrawable(R.styleable.RotatedSeekBar_appThumbDrawablePress));
        thumbDisableBitmap = toBitmap(ta.getDrawable(R.styleable.RotatedSeekBar_appThumbDrawableDisable));
        leftPadding = ta.getDimension(R.styleable.RotatedSeekBar_appSeekBarLeftPadding, 0);
        rightPadding = ta.getDimension(R.styleable.RotatedSeekBar_appSeekBarRightPadding, 0);
        thumbSize = ta.getDimension(R.styleable.RotatedSeekBar_appThumbSize, 0);
        thumbPressedSize = ta.getDimension(R.styleable.RotatedSeekBar_appThumbSizePress, thumbSize);
        rotation = ta.getFloat(R.styleable.RotatedSeekBar_appRotatedAngle, 0);
        minPercent = ta.getFloat(R.styleable.RotatedSeekBar_appPercenteMin, 0);
        maxPercent = ta.getFloat(R.styleable.RotatedSeekBar_appPercenteMax, 1);
        // Defaults to minPercent and is clamped like every value set later.
        percent = clamp(ta.getFloat(R.styleable.RotatedSeekBar_appPercente, minPercent));
        progressColor = ta.getColor(R.styleable.RotatedSeekBar_appShapeColorFT, 0xFFFFFFFF);
        trackColor = ta.getColor(R.styleable.RotatedSeekBar_appShapeColorBK, 0x4DFFFFFF);
        // -1 means no line is drawn in place of a missing bitmap.
        strokeWidth = ta.getDimension(R.styleable.RotatedSeekBar_appShapeSize, -1);
        // Read as an integer; only a progress bitmap replaces it in onMeasure.
        trackHeight = ta.getInt(R.styleable.RotatedSeekBar_appHeight, 30);
        ta.recycle();

        // Without any drawable and shape size the bar is still shown as thin lines.
        if (progressBitmap == null && trackBitmap == null && strokeWidth < 0) {
            strokeWidth = 4;
        }
        paint.setAntiAlias(true);
        // The view is its own touch listener, and onTouch returning true keeps the default
        // onTouchEvent from running.
        setOnTouchListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = getMeasuredWidth() / 2f;
        centerY = getMeasuredHeight() / 2f;
        // The bar runs along the longer side, so a bar turned by 90 degrees uses the height.
        trackWidth = Math.max(centerX, centerY) * 2 - leftPadding - rightPadding;
        // Paddings longer than the side would make the length negative; at 0, touch updates stop.
        if (trackWidth < 0) {
            trackWidth = 0;
        }
        if (progressBitmap != null && progressBitmap.getWidth() > 0) {
            // The height follows the progress bitmap's aspect ratio, capped at the short side. An
            // 800 x 100 view with paddings of 20 + 20 has a 760 px track, so a 400 x 20 bitmap
            // gives 38 px.
            trackHeight = Math.min(trackWidth * progressBitmap.getHeight() / progressBitmap.getWidth(),
                    Math.min(centerX, centerY) * 2);
        }
        // Filled only while still 0, so the value taken on the first measure pass is kept on later
        // passes.
        if (thumbSize == 0) {
            thumbSize = thumbBitmap != null ? thumbBitmap.getHeight() : trackHeight;
        }
        if (thumbPressedSize == 0) {
            thumbPressedSize = thumbSize;
        }
        // The rectangles depend on all of the above, so they are rebuilt on each measure.
        updateRects();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips this frame once and resets the flag, so the next frame draws again unless the
        // subclass sets it anew.
        if (drawing) {
            drawing = false;
            return;
        }
        canvas.save();
        // Only the track and filled part use the turned canvas; the thumb is drawn after restore.
        canvas.rotate(rotation, centerX, centerY);
        if (trackBitmap != null) {
            // Draws only the slice of the track bitmap right of the split, scaled into trackRect.
            canvas.drawBitmap(trackBitmap, trackX, trackRect, paint);
        } else if (strokeWidth >= 0) {
            paint.setColor(trackColor);
            paint.setStrokeWidth(strokeWidth);
            // This line spans the whole bar, and the filled line is drawn over its left part.
            canvas.drawLine(progressRect.left, centerY, trackRect.right, centerY, paint);
        }
        // The filled part is left out while disabled.
        if (progressBitmap != null && isEnabled()) {
            canvas.drawBitmap(progressBitmap, progressX, progressRect, paint);
        } else if (strokeWidth >= 0 && isEnabled()) {
            paint.setColor(progressColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawLine(progressRect.left, centerY, progressRect.right, centerY, paint);
        }
        canvas.restore();
        // When disabled, the disabled bitmap is used, or the normal one if none is given.
        Bitmap thumb = isEnabled() ? thumbBitmap : (thumbDisableBitmap != null ? thumbDisableBitmap : thumbBitmap);
        if (thumbPressedBitmap != null && thumbPressed && isEnabled()) {
            canvas.drawBitmap(thumbPressedBitmap, thumbPressedX, thumbPressedY, paint);
        } else if (thumb != null) {
            canvas.drawBitmap(thumb, thumbX, thumbY, paint);
        } else if (strokeWidth >= 0) {
            paint.setColor(progressColor);
            float cx = thumbX + thumbSize / 2;
            float cy = thumbY + thumbSize / 2;
            // The fallback thumb is a circle in the progress color, at least twice the line width
            // across: a 4 px line with thumbSize 0 gives a circle 8 px wide.
            canvas.drawCircle(cx, cy, Math.max(thumbSize, strokeWidth * 2) / 2, paint);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false while disabled passes the events on to the view's own handling.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Set before the update so the invalidate at the end redraws the pressed thumb at
                // the touch point.
                thumbPressed = true;
                updatePercentFromTouch(event.getX(), event.getY());
                if (listener != null) {
                    listener.onStartTracking(this);
                    listener.onProgressChanged(this, percent, true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking over the drag.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                updatePercentFromTouch(event.getX(), event.getY());
                if (listener != null) {
                    listener.onProgressChanged(this, percent, true);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Cancel is handled like up: its position still sets the value, and onStopTracking is
            // sent.
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                updatePercentFromTouch(event.getX(), event.getY());
                thumbPressed = false;
                if (listener != null) {
                    listener.onProgressChanged(this, percent, true);
                    listener.onStopTracking(this);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void updatePercentFromTouch(float touchX, float touchY) {
        // trackWidth is a divisor below; at 0 or less the value is left as it is.
        if (trackWidth <= 0) {
            return;
        }
        float x = touchX - centerX;
        float y = touchY - centerY;
        // Projects the touch onto the bar axis; the center of the bar is 0.5.
        double along = x * Math.cos(Math.toRadians(rotation)) + y * Math.sin(Math.toRadians(rotation));
        // With rotation 0, trackWidth 600 and centerX 400, a touch at x 550 gives along 150 and
        // percent 150 / 600 + 0.5 = 0.75. At rotation 90 only the y offset counts.
        percent = clamp((float) (along / trackWidth + 0.5f));
        updateRects();
    }

    private float clamp(float value) {
        // The lower bound is applied first, so if minPercent exceeds maxPercent the result is
        // always maxPercent.
        if (value < minPercent) {
            value = minPercent;
        }
        if (value > maxPercent) {
            value = maxPercent;
        }
        return value;
    }

    final void updateRects() {
        // The drawing split is held to 0..1 even if the bounds reach outside it.
        float p = Math.max(0f, Math.min(1f, percent));
        float left = centerX - trackWidth / 2;
        // With centerX 400, trackWidth 600 and p 0.25, left is 100, split is 250 and the right end
        // is 700, so progressRect spans 100..250 and trackRect 250..700.
        float split = left + trackWidth * p;
        progressRect.set((int) left, (int) (centerY - trackHeight / 2), (int) split, (int) (centerY + trackHeight / 2));
        trackRect.set((int) split, (int) (centerY - trackHeight / 2), (int) (centerX + trackWidth / 2), (int) (centerY + trackHeight / 2));
        if (progressBitmap != null) {
            // At p 0.25 a 200 px wide progress bitmap shows its first 50 px, scaled into
            // progressRect, and the track bitmap shows the rest, 50..200.
            progressX.set(0, 0, (int) (progressBitmap.getWidth() * p), progressBitmap.getHeight());
        }
        if (trackBitmap != null) {
            trackX.set((int) (trackBitmap.getWidth() * p), 0, trackBitmap.getWidth(), trackBitmap.getHeight());
        }
        // The thumb center moves along the rotated axis.
        float cx = centerX + (float) Math.cos(Math.toRadians(rotation)) * (p - 0.5f) * trackWidth;
        float cy = centerY + (float) Math.sin(Math.toRadians(rotation)) * (p - 0.5f) * trackWidth;
        // A thumb bitmap's own size wins over thumbSize.
        float thumbW = thumbBitmap != null ? thumbBitmap.getWidth() : thumbSize;
        float thumbH = thumbBitmap != null ? thumbBitmap.getHeight() : thumbSize;
        thumbX = cx - thumbW / 2;
        thumbY = cy - thumbH / 2;
        float pressedW = thumbPressedBitmap != null ? thumbPressedBitmap.getWidth() : thumbPressedSize;
        float pressedH = thumbPressedBitmap != null ? thumbPressedBitmap.getHeight() : thumbPressedSize;
        thumbPressedX = cx - pressedW / 2;
        thumbPressedY = cy - pressedH / 2;
    }

    public void setOnRotatedSeekBarChangeListener(RotatedSeekBarListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the value without telling the listener.
     */
    public void setPercent(float percent) {
        this.percent = clamp(percent);
        updateRects();
        invalidate();
    }

    /**
     * Sets the value and tells the listener as if a drag had ended there.
     */
    public void setPercentAndNotifyListener(float percent) {
        this.percent = clamp(percent);
        updateRects();
        invalidate();
        if (listener != null) {
            // fromUser is false here, unlike on the touch path.
            listener.onProgressChanged(this, this.percent, false);
            listener.onStopTracking(this);
        }
    }

    public float getPercent() {
        return percent;
    }

    public float getMaxPercent() {
        return maxPercent;
    }

    public float getMinPercent() {
        return minPercent;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // What onDraw draws depends on isEnabled, so a state change needs a redraw.
        invalidate();
    }

    private static Bitmap toBitmap(Drawable d) {
        if (d == null) {
            return null;
        }
        if (d instanceof BitmapDrawable) {
            return ((BitmapDrawable) d).getBitmap();
        }
        // Such drawables give no size to render at, so the bar falls back to lines or nothing.
        // Drawables that pass are rendered into an RGB_565 bitmap when opaque and an ARGB_8888
        // bitmap otherwise.
        if (d instanceof ColorDrawable || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        // Nine-patches and other drawables are rendered once at their intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(),
                d.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        d.draw(canvas);
        return bitmap;
    }

    /**
     * onStartTracking comes on touch down, onProgressChanged on down, move and up and when the
     * value is set with setPercentAndNotifyListener, onStopTracking on up or cancel.
     */
    public interface RotatedSeekBarListener {
        /**
         * progress is the clamped percent; fromUser is true for touches and false for
         * setPercentAndNotifyListener.
         */
        void onProgressChanged(RotatedSeekBar seekBar, float progress, boolean fromUser);

        void onStartTracking(RotatedSeekBar seekBar);

        void onStopTracking(RotatedSeekBar seekBar);
    }

    /**
     * The same callbacks under the names of android.widget.SeekBar's listener.
     */
    public interface OnRotatedSeekBarChangeListener extends RotatedSeekBarListener {
        /**
         * Implementers supply these two and onProgressChanged; the defaults below forward the
         * generic calls to them.
         */
        void onStartTrackingTouch(RotatedSeekBar seekBar);

        void onStopTrackingTouch(RotatedSeekBar seekBar);

        @Override
        default void onStartTracking(RotatedSeekBar seekBar) {
            onStartTrackingTouch(seekBar);
        }

        @Override
        default void onStopTracking(RotatedSeekBar seekBar) {
            onStopTrackingTouch(seekBar);
        }
    }
}
