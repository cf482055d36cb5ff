/*
 * When the report fragment's animation ends and the fragment is not detached, pops the activity's
 * back stack through FragmentUtils' safe variant; start and repeat events are ignored.
 */
package com.evteria.live.fragment;

import android.view.animation.Animation;

import com.evteria.live.utils.FragmentUtils;

class ReportAnimationEndListener implements Animation.AnimationListener {
    final NewReportFragment owner;

    ReportAnimationEndListener(NewReportFragment newreportfragment) {
        owner = newreportfragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!owner.isDetached())
            FragmentUtils.popBackStackSafe(owner.getActivity());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
