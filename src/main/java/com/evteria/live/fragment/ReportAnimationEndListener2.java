/*
 * When its animation ends, pops the report fragment's activity back stack. If the fragment is
 * already detached, nothing is done.
 */
package com.evteria.live.fragment;

import android.view.animation.Animation;

import com.evteria.live.utils.FragmentUtils;

class ReportAnimationEndListener2 implements Animation.AnimationListener {
    final ReportFragment fragment;

    ReportAnimationEndListener2(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!fragment.isDetached()) {
            FragmentUtils.popBackStackSafe(fragment.getActivity());
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
