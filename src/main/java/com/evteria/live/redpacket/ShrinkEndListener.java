/*
 * Completes the collapse of the fragment's redTip view when its shrink animation ends. It sets the
 * view's height to 1 px with 13dp side margins and records expandState 0.
 */
package com.evteria.live.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;

class ShrinkEndListener extends AnimatorListenerAdapter {

    final SendRedPacketFragment fragment;

    ShrinkEndListener(SendRedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) fragment.redTip.getLayoutParams();
        lp.setMarginStart(ServiceLocator.getDisplayInfo().dpToPx(13.0F));
        lp.setMarginEnd(ServiceLocator.getDisplayInfo().dpToPx(13.0F));
        lp.height = 1;
        fragment.redTip.setLayoutParams(lp);
        // Written after the layout params are applied, so the flag changes only once the view has
        // collapsed.
        fragment.expandState = 0;
    }
}
