package com.evteria.live.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Empty view that stands in for the soft keyboard: while the keyboard shows it takes the
 * keyboard's height, so the views above it stay visible.
 */
public class PlaceHolderView extends View {

    private boolean landscape;
    private int placeHolderHeight;

    public PlaceHolderView(Context context) {
        super(context);
    }

    public PlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the placeholder with the given height (the keyboard's).
     */
    public void showPlaceHolder(int height) {
        placeHolderHeight = height;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
        setVisibility(VISIBLE);
    }

    public void hidePlaceHolder() {
        setVisibility(GONE);
    }

    /**
     * Records the orientation; true is landscape. A shown placeholder is laid out again, as the
     * keyboard height differs between orientations.
     */
    public void setOrient(boolean landscape) {
        if (this.landscape != landscape) {
            this.landscape = landscape;
            if (getVisibility() == VISIBLE) {
                requestLayout();
            }
        }
    }

    public boolean isLandscape() {
        return landscape;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getVisibility() == VISIBLE ? placeHolderHeight : 0;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }
}
