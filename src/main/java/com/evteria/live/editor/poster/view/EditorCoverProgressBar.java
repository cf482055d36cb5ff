/*
 * Circular progress indicator. Below max it draws a white ring plus a filled pie wedge that starts
 * at twelve o'clock and sweeps 360 * progress / max degrees. At or past max it draws the
 * editor_play_tv bitmap at the top-left corner and makes itself clickable. setProgress stores the
 * value and requests a redraw. isComplete applies the same progress >= max threshold, so callers
 * agree with what is drawn.
 */
package com.evteria.live.editor.poster.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class EditorCoverProgressBar extends View {
    private String tag = "CircleProgressBar";
    private Paint ringPaint,arcPaint;
    /**
     * Both the ring and the wedge are opaque white.
     */
    private int circleColor = Color.parseColor("#FFFFFFFF");
    private int arcColor = Color.parseColor("#FFFFFFFF");
    private long max = 100;
    /**
     * Until setProgress is first called, the initial 60 of 100 draws a 216-degree wedge.
     */
    private float progress = 60;
    private RectF arcBounds;
    /**
     * Read from application resources when the field is initialised, so the ring radius does not
     * depend on the Context passed to the constructor.
     */
    private float radius = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_29);
    private Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
            R.drawable.editor_play_tv);

    public EditorCoverProgressBar(Context context) {
        this(context, null);
    }

    public EditorCoverProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditorCoverProgressBar(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        // Appending hashCode gives each instance a distinct tag string.
        tag += this.hashCode();
        ringPaint = new Paint();
        arcPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setClickable(true) is the only place this bar becomes clickable. Nothing in this class
        // sets it back to false if progress later drops below max.
        if (progress >= max) {
            setClickable(true);
            canvas.drawBitmap(bitmap, 0, 0, ringPaint);
        } else {
            // cirx is used for both centre coordinates, so the ring is centred at (width/2,
            // width/2). It sits in the true centre only when the view is square.
            int cirx = this.getWidth() / 2;
            ringPaint.setStrokeWidth(4);
            ringPaint.setColor(circleColor);
            ringPaint.setAntiAlias(true);
            ringPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cirx, cirx, radius, ringPaint);
            // Example: progress 25 with max 100 gives 360 * 25 / 100 = 90 degrees, a quarter
            // wedge.
            float angle = 360 * progress / max;

            arcPaint.setColor(arcColor);
            if (arcBounds == null) {
                arcBounds = new RectF();
            }
            int width = getResources().getDimensionPixelSize(R.dimen.view_dimen_21);
            // The wedge bounds are a square of side 2 * view_dimen_21 centred in the view. Integer
            // division can shift it half a pixel on odd sizes.
            arcBounds.left = (this.getWidth() - 2 * width) / 2;
            arcBounds.top = (this.getHeight() - 2 * width) / 2;
            arcBounds.right = arcBounds.left + 2 * width;
            arcBounds.bottom = arcBounds.top + 2 * width;
            arcPaint.setStrokeJoin(Paint.Join.ROUND);
            arcPaint.setDither(true);
            arcPaint.setAntiAlias(true);
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            canvas.rotate(0, cirx, cirx);
            arcPaint.setStyle(Paint.Style.FILL);
            // A start angle of 360 * (-1/4) = -90 degrees points to the top. useCenter true with
            // FILL style draws a pie slice rather than an open arc.
            canvas.drawArc(arcBounds, 360 * (-1 / 4f), angle, true, arcPaint);
        }
    }

    public void setProgress(float progress) {
        // The field keeps the raw value, so anything at or above max counts as complete in onDraw
        // and isComplete.
        this.progress = progress;
        if (progress > max) {
            progress %= max;
        }
        // postInvalidate queues the redraw on the UI thread, so progress can be reported from a
        // background thread.
        postInvalidate();
    }

    public boolean isComplete() {
        // Matches onDraw: progress at or past max counts as complete.
        return this.progress >= this.max;
    }
}
