/*
 * Completes a TokenFragment dismissal: when the background fade-out animation ends, it pops the
 * fragment activity's back stack through FragmentUtils and logs a verbose line.
 */
package com.evteria.live.token_live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.common.log.Logger;
import com.evteria.live.utils.FragmentUtils;

class PopAnimationListener extends AnimatorListenerAdapter {
    final TokenFragment fragment;

    PopAnimationListener(TokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FragmentUtils.popBackStack2(fragment.getActivity());
        Logger.logVerboseTagged(fragment.TAG, "Token Fragment pop animation end");
    }
}
