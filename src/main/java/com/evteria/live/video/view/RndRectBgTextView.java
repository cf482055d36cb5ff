/*
 * Text view whose background is a RoundRectDrawable built from a colour and corner radius read
 * from the RndRectBgTextView styleable attributes, or set later with setRectStyle. Each change
 * replaces the whole background drawable.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.common.view.widget.RoundRectDrawable;
import com.evteria.live.main.R;

public class RndRectBgTextView extends AppCompatTextView {
    private static final String TAG = "RndRectBgTextView";

    protected int rectColor;
    protected float cornersSize;

    public RndRectBgTextView(Context context) {
        // This constructor reads no attributes and sets no rounded background until setRectStyle
        // is called.
        super(context);
    }

    public RndRectBgTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RndRectBgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RndRectBgTextView);
        // The default 0x00000000 is fully transparent, so with no colour attribute the background
        // is invisible.
        this.rectColor = ta.getColor(R.styleable.RndRectBgTextView_appTextViewRectColor, 0x00000000);
        this.cornersSize = ta.getDimension(R.styleable.RndRectBgTextView_appTextViewCornersSize, 0);
        ta.recycle();

        this.setBackground(new RoundRectDrawable(this.rectColor, this.cornersSize));
    }

    /**
     * The integer corner size is stored as a float and a new drawable replaces the previous
     * background.
     */
    public void setRectStyle(int color, int corners) {
        this.rectColor = color;
        this.cornersSize = corners;
        this.setBackground(new RoundRectDrawable(this.rectColor, this.cornersSize));
    }
}
