/*
 * Draws a focus indicator at a given point on a RelativeLayout. Event 30003 reaches
 * FocusActionListener, which unboxes x and y from the params and calls showFocusAt. That method
 * creates and measures an image view on first use, centers it on the point, and plays a 500 ms
 * scale from 1.4 down to 1. FocusAnimatorListener hides the view when each run ends, so the
 * indicator shows only while it animates.
 */
package com.evteria.live.editor.recorder.presenter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.event.presenter.BasePresenter.ActionRegistry;
import com.evteria.live.event.presenter.BasePresenter.EventAction;
import com.evteria.live.event.presenter.BasePresenter.EventParams;
import com.evteria.live.main.R;

/**
 * 对焦框Presenter，在指定位置显示对焦动画
 */
public class FocusPresenter extends BasePresenter<RelativeLayout> {
    /**
     * Package-visible so FocusAnimatorListener can hide it. It stays null until the first
     * showFocusAt call.
     */
    View focusView;
    /**
     * Half of the measured size. It is cached once after the first measure so that every call can
     * shift x and y to center the view on the point.
     */
    private int halfHeight;
    private int halfWidth;
    
    private ObjectAnimator focusAnimator;
    
    public FocusPresenter(@NonNull ActionRegistry actionRegistry) {
        super(actionRegistry);
        registerEvent(30003);
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        // Null when a focus indicator was never shown.
        if (focusView != null) {
            focusView.clearAnimation();
        }
    }

    public void showFocusAt(float x, float y) {
        if (focusView == null) {
            ImageView focusImageView = new ImageView(view.getContext());
            focusImageView.setImageResource(R.drawable.focus_areas);
            focusImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));
            focusImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            focusView = focusImageView;
            view.addView(focusView);
            // Measuring with UNSPECIFIED specs gives the drawable's natural size before any layout
            // pass has run, so the half sizes are known on the very first call.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            focusView.measure(widthSpec, heightSpec);
            halfWidth = focusView.getMeasuredWidth() / 2;
            halfHeight = focusView.getMeasuredHeight() / 2;
        }
        // Built only after focusView exists, because the animator targets that view. One animator
        // and one listener are then reused for all later calls.
        if (focusAnimator == null) {
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.4f, 1f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.4f, 1f);
            focusAnimator = ObjectAnimator.ofPropertyValuesHolder(focusView, scaleX, scaleY).setDuration(500);
            focusAnimator.addListener(new FocusAnimatorListener(this));
        }
        // Cancelling ends a running animation, which fires the listener and hides the view.
        // Visibility is therefore set again below, and the new run restarts from scale 1.4 on
        // quick repeated taps.
        focusAnimator.cancel();
        // Example: a 100x60 drawable shown at (300, 200) gives halfWidth 50 and halfHeight 30, so
        // the view's top-left corner goes to (250, 170).
        focusView.setX(x - halfWidth);
        focusView.setY(y - halfHeight);
        focusView.setVisibility(View.VISIBLE);
        focusAnimator.start();
    }


    @Override
    @Nullable
    protected EventAction createEventAction() {
        return new FocusActionListener();
    }

    public class FocusActionListener implements EventAction {
        @Override
        public boolean handle(int source, @Nullable EventParams params) {
            switch (source) {
                case 30003:
                    // Expects params to be non-null and to hold two Floats at positions 0 and 1.
                    float x = (Float) params.get(0);
                    float y = (Float) params.get(1);
                    showFocusAt(x, y);
                    return true;
                default:
                    return false;
            }
        }
    }
}
