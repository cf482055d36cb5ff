package com.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Rating bar that only shows a score.
 */
public class MyRatingBar extends RatingBar {
    public MyRatingBar(Context context) {
        super(context);
        setIsIndicator(true);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIsIndicator(true);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIsIndicator(true);
    }

    /**
     * Number of stars to fill; halves and other fractions follow the bar's step size.
     */
    public void setStarValue(float stars) {
        setRating(stars);
    }
}
