/*
 * Edit field on NoLeakEditText that applies a bold font from the assets in every constructor and
 * catches index errors thrown while the superclass measures or draws.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.common.log.Logger;
import com.common.view.widget.NoLeakEditText;

public class RobotoEdiText extends NoLeakEditText {

    public RobotoEdiText(Context context) {
        super(context);
        applyTypeface();
    }

    public RobotoEdiText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public RobotoEdiText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    /**
     * On success the measured width grows by 5 px, so a measured 200 becomes 205. If the
     * superclass throws an index error it is logged and the view takes its size straight from the
     * measure specs, which can be 0 when a spec is UNSPECIFIED.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(getMeasuredWidth() + 5, getMeasuredHeight());
        } catch (ArrayIndexOutOfBoundsException e) {
            Logger.logMiLiveThrowable(e);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        } catch (IndexOutOfBoundsException e) {
            Logger.logMiLiveThrowable(e);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    /**
     * An index error while drawing is logged and swallowed, so that frame may be left partly drawn
     * instead of crashing the app.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (ArrayIndexOutOfBoundsException e) {
            Logger.logMiLiveThrowable(e);
        } catch (IndexOutOfBoundsException e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    /**
     * Called after the superclass constructor, so this font replaces any typeface set from XML
     * attributes.
     */
    protected void applyTypeface() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Bold.ttf"));
    }
}
