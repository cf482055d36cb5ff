/*
 * Text view that draws an outline behind its text: onDraw strokes the current text with a separate
 * paint in a fixed resource colour at width 1, then lets the normal text drawing fill over it.
 */
package com.evteria.live.video.smallvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class StrokeTextView extends AppCompatTextView {
    TextPaint strokePaint;
    float strokeWidth = 1;// 画笔宽度
    int strokeColor = ServiceLocator.getApplication().getResources().getColor(R.color.color_9e6a23);// 描边色

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke paint is created once and reused, but it is refreshed from the text paint on
        // every draw, so changes to size, typeface, flags and alpha are picked up.
        if (strokePaint == null) {
            strokePaint = new TextPaint();
        }

        TextPaint textPaint = getPaint();
        strokePaint.setTextSize(textPaint.getTextSize());
        strokePaint.setTypeface(textPaint.getTypeface());
        strokePaint.setFlags(textPaint.getFlags());
        strokePaint.setAlpha(textPaint.getAlpha());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);// 描边色
        strokePaint.setStrokeWidth(strokeWidth);

        String text = getText().toString();
        // Centres the outline horizontally: a 200 px wide view with 120 px of text gives x = 40;
        // the outline matches the fill only for single-line, horizontally centred text.
        float x = (getWidth() - strokePaint.measureText(text)) / 2.0f;

        // draw stroke
        canvas.drawText(text, x, getBaseline(), strokePaint);

        // Drawing the fill after the stroke puts the inner half of the outline under the glyphs,
        // so only its outer edge shows.
        super.onDraw(canvas);
    }
}
