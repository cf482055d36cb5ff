/*
 * When an animation ends, sets the fragment's expandState to 2 and resizes its redTip to the
 * height given at construction, with 13dp start and end margins converted to pixels.
 */
package com.evteria.live.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;

class RedPacketAnimEndListener extends AnimatorListenerAdapter {

    final SendRedPacketFragment fragment;
    final int targetHeight;

    RedPacketAnimEndListener(SendRedPacketFragment fragment, int targetHeight) {
        this.fragment = fragment;
        this.targetHeight = targetHeight;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.expandState = 2;

        // The cast requires redTip's parent to supply MarginLayoutParams; any other type throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) fragment.redTip.getLayoutParams();
        lp2.setMarginStart(ServiceLocator.getDisplayInfo().dpToPx(13));
        lp2.setMarginEnd(ServiceLocator.getDisplayInfo().dpToPx(13));
        lp2.height = targetHeight;
        // Setting the params again is what makes the new margins and height take effect.
        fragment.redTip.setLayoutParams(lp2);
    }

}
