/*
 * Draws a TextView's left compound drawable, or its right one, at a set size and shifts drawable
 * and text together into the horizontal center. onDraw places the drawable vertically, pads the
 * view's right side by the spare width and moves the canvas by half of it before the normal draw.
 */
package com.evteria.live.tianteam.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evteria.live.main.R;

public class DrawableCenterTextView extends AppCompatTextView {
    /**
     * Both sizes come from the DrawableCenterTV attributes only in the two-argument constructor;
     * the other constructors leave them 0 until the setters are called.
     */
    private int drawableWidth;
    private int drawableHeight;

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableCenterTV);
        drawableWidth = a.getDimensionPixelSize(R.styleable.DrawableCenterTV_drawable_width, 0);
        drawableHeight = a.getDimensionPixelSize(R.styleable.DrawableCenterTV_drawable_height, 0);
        a.recycle();
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public void setDrawableWidth(int width) {
        drawableWidth = width;
    }

    public void setDrawableHeight(int height) {
        drawableHeight = height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = this.getCompoundDrawables();
        if (drawables != null) {
            // use the left drawable, or the right one when there is no left drawable
            Drawable drawable;
            if (drawables[0] == null) {
                drawable = drawables[2];
            } else {
                drawable = drawables[0];
            }
            if (drawable != null) {
                // A 120-pixel-tall view with a 40-pixel drawable gives offsetY 40 and bounds from
                // 40 to 80.
                int offsetY = (getHeight() - drawableHeight) / 2;
                drawable.setBounds(0, offsetY, drawableWidth, offsetY + drawableHeight);
                // Measures the whole text as one line with the view's paint.
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                // Uses the drawable's intrinsic width, not drawableWidth: 100 pixels of text, 40
                // intrinsic and 10 padding make 150.
                float bodyWidth = textWidth + drawable.getIntrinsicWidth() + drawablePadding;
                // shift drawable and text so that together they sit in the horizontal center
                setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                // With a 300-pixel view and a body of 150, the right padding is 150 and the canvas
                // moves 75, leaving 75 free on each side.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }

        // Always called, so the view still draws normally when it has no left or right drawable.
        super.onDraw(canvas);
    }
}
