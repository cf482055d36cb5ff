/*
 * Animation listener for the open-live fragment. When the animation ends and the fragment is not
 * detached, it pops the activity's back stack through FragmentUtils' safe variant. Start and
 * repeat events are ignored.
 */
package com.evteria.live.fragment;

import android.view.animation.Animation;

import com.evteria.live.utils.FragmentUtils;

class OpenLiveAnimationEndListener implements Animation.AnimationListener {
    final OpenLiveFragment owner;

    OpenLiveAnimationEndListener(OpenLiveFragment openlivefragment) {
        owner = openlivefragment;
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
