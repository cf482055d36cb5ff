/*
 * Animation listener that removes a view from its parent when the animation ends, so the view
 * stays visible while it animates.
 */
package com.evteria.live.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

final class ViewRemovalListener implements Animation.AnimationListener {
    final ViewGroup parent;
    final View view;

    ViewRemovalListener(ViewGroup parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // Start and repeat events do nothing, so a repeating animation removes nothing until it
        // ends.
        this.parent.removeView(this.view);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
