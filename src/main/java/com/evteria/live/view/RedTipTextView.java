/*
 * A TextView that draws a red dot in its top-right corner after the text. The dot's size and inset
 * both come from the right padding. Whether the dot shows is set by the redTipsVisibility XML
 * attribute or by setTipVisibility, and it is shown by default.
 */
package com.evteria.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.evteria.live.main.R;

/**
 * 右上角可显示红点提示的TextView
 */
public class RedTipTextView extends AppCompatTextView {
    /**
     * VISIBLE by default, so the dot appears unless the XML attribute or the setter says
     * otherwise.
     */
    private int tipVisibility = View.VISIBLE;

    Paint paint = null;
    public RedTipTextView(Context context) {
        super(context);
        initAttributes(null);
    }

    public RedTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public RedTipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RedTipTextView);
            // Read as a plain int and compared against View.VISIBLE in onDraw.
            tipVisibility = ta.getInt(R.styleable.RedTipTextView_redTipsVisibility, View.VISIBLE);
            ta.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Any value other than VISIBLE hides the dot, so INVISIBLE and GONE behave the same.
        if(tipVisibility == View.VISIBLE) {
            int width = getWidth();

            int padding = getPaddingRight();

            // The paint is created once, on the first draw that shows the dot.
            if(null == paint) {
                paint = new Paint();
            }
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            // The centre is (width - paddingRight, paddingRight) and the radius is paddingRight.
            // For example, a width of 200 and a right padding of 10 give centre (190, 10) and
            // radius 10, touching the top and right edges. A right padding of 0 draws nothing
            // visible.
            canvas.drawCircle(width - getPaddingRight(), padding, padding, paint);
        }

    }

    public void setTipVisibility(int visibility) {
        tipVisibility = visibility;
        // Redraws so the change shows at once.
        invalidate();
    }
}
