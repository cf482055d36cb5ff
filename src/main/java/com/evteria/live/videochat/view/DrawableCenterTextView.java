/*
 * Centers a text view's left compound drawable together with its text by shifting the canvas
 * before the normal draw.
 */
package com.evteria.live.videochat.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

@SuppressLint("AppCompatCustomView")
public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    /**
     * Only the left drawable is measured: body width is text width plus drawable width plus
     * padding, and the canvas moves right by half the leftover space. For example a 300 px view
     * with 100 px of text, a 40 px drawable and 10 px padding gives a 150 px body and a 75 px
     * shift. With no left drawable the text draws unshifted.
     */
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                float drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }

}
