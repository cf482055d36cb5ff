/*
 * Resets a two-view vertical scroll after each animation run and counts completed cycles for an
 * optional listener.
 */
package com.evteria.live.michannel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RepeatScrollAnimatorListener extends AnimatorListenerAdapter {
    final RepeatScrollView view;

    RepeatScrollAnimatorListener(RepeatScrollView v) {
        view = v;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if(view.currentView != null && view.nextView != null) {
            // Moving the views back to their starting offsets lets the same animator replay from a
            // fresh layout.
            view.currentView.setTranslationY(0.0F);
            view.nextView.setTranslationY(view.translationOffset);
            if(view.cycleListener != null) {
                // cycleCount grows only while a listener is attached, so the first callback gets
                // the stored count plus one.
                ++view.cycleCount;
                view.cycleListener.onCycle(view.cycleCount);
            }

        }
    }
}
