/*
 * Draws recording progress as a filled bar, with an optional thin marker at a minimum point.
 * onDraw picks the direction from the view's shape. A view wider than it is tall fills from the
 * left, and any other shape fills from the bottom up. Progress and the minimum are drawn as
 * fractions of maxPercent, so setMaxPercent must be given a non-zero value before the first draw.
 * Colors and the marker switch come only from XML attributes. The one-argument constructor
 * therefore leaves both colors at 0, which draws fully transparent, and leaves the marker off.
 */
package com.evteria.live.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evteria.live.main.R;

/**
 * 录像进度条
 */

public class RecordingProcessBar extends View {

    private static final String TAG = "RecordingProcessBar";

    private Paint paint;
    /**
     * Both values are in the same units as progress and only matter as ratios. For example, min 3
     * of max 15 puts the marker at one fifth of the bar.
     */
    private float maxPercent, minPercent;
    private float progress;
    private int processColor;
    private int minPercentColor;
    /**
     * False unless the XML attribute is present.
     */
    private boolean haveMinPercent;

    public RecordingProcessBar(Context context) {
        super(context);
        initPaint();
    }

    public RecordingProcessBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        final Resources.Theme theme = context.getTheme();
        final TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.RecordingProcessBar, 0, 0);
        // Only attributes actually set in XML are visited, so fields with no attribute keep their
        // Java defaults rather than the fallback values passed below.
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int index = ta.getIndex(i);
            if (index == R.styleable.RecordingProcessBar_process_color) {
                processColor = ta.getColor(index, Color.WHITE);
            } else if (index == R.styleable.RecordingProcessBar_min_percent_color) {
                minPercentColor = ta.getColor(index, Color.WHITE);
            } else if (index == R.styleable.RecordingProcessBar_have_min_percent) {
                haveMinPercent = ta.getBoolean(index, true);
            }
        }
        if (ta != null) {
            ta.recycle();
        }
    }

    public RecordingProcessBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        final Resources.Theme theme = context.getTheme();
        // Unlike the two-argument constructor, this one passes defStyleAttr, so a theme default
        // style can also supply the attributes.
        final TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.RecordingProcessBar, defStyleAttr, 0);
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int index = ta.getIndex(i);
            if (index == R.styleable.RecordingProcessBar_process_color) {
                processColor = ta.getColor(index, Color.WHITE);
            } else if (index == R.styleable.RecordingProcessBar_min_percent_color) {
                minPercentColor = ta.getColor(index, Color.WHITE);
            } else if (index == R.styleable.RecordingProcessBar_have_min_percent) {
                haveMinPercent = ta.getBoolean(index, true);
            }
        }
        if (ta != null) {
            ta.recycle();
        }
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // A view exactly as tall as it is wide, or taller, counts as vertical.
        if (w > h) {
            if (haveMinPercent) {
                // For example, minPercent 3, maxPercent 15 and a width of 500 give startW = 100.
                // The marker is the 8 px strip from 92 to 100, ending at the minimum point.
                float startW = minPercent / maxPercent * w;
                paint.setColor(minPercentColor);
                // setColor already takes the color's alpha, and this call overrides it with
                // alphaOf's result.
                paint.setAlpha(alphaOf(minPercentColor));
                canvas.drawRect(startW - 8, 0, startW, h, paint);
            }

            paint.setColor(processColor);
            paint.setAlpha(alphaOf(processColor));
            // The fill always starts at the left edge. setProgress caps progress at maxPercent, so
            // the fill never passes the right edge.
            canvas.drawRect(0, 0, progress / maxPercent * w, h, paint);
        } else {
            if (haveMinPercent) {
                // Distances here are measured from the top. For example, 3 of 15 with h = 500
                // gives startH = 400, so the marker spans 392 to 400, just above the minimum
                // point.
                float startH = (1 - minPercent / maxPercent) * h;
                paint.setColor(minPercentColor);
                paint.setAlpha(alphaOf(minPercentColor));
                canvas.drawRect(0, startH - 8, w, startH, paint);
            }

            paint.setColor(processColor);
            paint.setAlpha(alphaOf(processColor));
            // Fills from the bottom edge up. For example, progress 5 of 15 with h = 300 fills from
            // y = 200 to 300.
            canvas.drawRect(0, (1 - progress / maxPercent) * h, w, h, paint);
        }

    }

    private int alphaOf(int color) {
        // >> is a signed shift, so alpha bytes of 0x80 and above come out negative and are turned
        // into 255. For example, 0x40FFFFFF gives 64, while 0x80FFFFFF gives -128, which becomes
        // 255.
        int alpha = color >> 24;
        if (alpha < 0 || alpha > 255) {
            alpha = 255;
        }
        return alpha;
    }

    /**
     * Splits the color into channels with the same alpha rule as alphaOf. For example, 0x40FF8000
     * gives alpha 64, red 255, green 128 and blue 0.
     */
    private void setPaintArgbColor(int color) {
        int alpha = color >> 24;
        if (alpha < 0 || alpha > 255) {
            alpha = 255;
        }

        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;

        paint.setARGB(alpha, red, green, blue);
    }


    /**
     * 设置最大录制时间
     */
    public void setMaxPercent(float maxPercent) {
        // Does not redraw. The new value is used on the next draw.
        this.maxPercent = maxPercent;
    }

    /**
     * 设置最小录制时间
     */
    public void setMinPercent(float minPercent) {
        this.minPercent = minPercent;
    }

    /**
     * 设置录制进度，不超过最大值
     */
    public void setProgress(float progress) {
        // Negative values are ignored completely, leaving both the current progress and the
        // drawing unchanged.
        if (progress < 0.0f) {
            return;
        }
        // For example, progress 20 with max 15 is stored as 15.
        this.progress = progress >= maxPercent ? maxPercent : progress;
        invalidate();
    }

    public void reset() {
        progress = 0.0f;
        invalidate();
    }
}
