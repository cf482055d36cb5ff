/*
 * Finishes hiding the tag selection grid. The grid and its split line are set to GONE only when
 * the hide animation ends.
 */
package com.evteria.live.michannel.view;

import android.view.View;
import android.view.animation.Animation;

class TagSelectLayoutAnimationListener implements Animation.AnimationListener {
    final TagSelectLayout layout;

    TagSelectLayoutAnimationListener(TagSelectLayout v) {
        layout = v;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding here rather than when the animation starts lets the closing animation stay
        // visible.
        layout.tagSelectView.setVisibility(View.GONE);
        layout.splitLine.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
