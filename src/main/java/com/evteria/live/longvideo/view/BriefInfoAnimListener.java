/*
 * Adjusts the brief text's line limit around an expand or collapse animation, based on whether the
 * arrow title is selected when each phase fires.
 */
package com.evteria.live.longvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BriefInfoAnimListener extends AnimatorListenerAdapter{
    final BriefInfoView view;

    BriefInfoAnimListener(BriefInfoView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The limit is lifted at the start so the full text can lay out while the animation opens
        // it up.
        if (view.arrowTitleView.isSelected()) {
            view.briefView.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Cutting back to one line waits for the end, so the text is trimmed only after the
        // collapse finishes.
        if (!view.arrowTitleView.isSelected()) {
            view.briefView.setMaxLines(1);
        }
    }
}
