/*
 * Per-frame listener that sets the height of the fragment's redTip view from an integer
 * ValueAnimator, keeps 13dp start and end margins, and reapplies the layout params each frame.
 */
package com.evteria.live.redpacket;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;

class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final SendRedPacketFragment fragment;

    HeightUpdateListener(SendRedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) fragment.redTip.getLayoutParams();
        lp.setMarginStart(ServiceLocator.getDisplayInfo().dpToPx(13.0F));
        lp.setMarginStart(ServiceLocator.getDisplayInfo().dpToPx(13.0F));
        lp.setMarginEnd(ServiceLocator.getDisplayInfo().dpToPx(13.0F));

        // The animator must produce Integer values, because a float animator would fail this cast.
        lp.height = (Integer) animation.getAnimatedValue();

        fragment.redTip.setLayoutParams(lp);
    }
}
