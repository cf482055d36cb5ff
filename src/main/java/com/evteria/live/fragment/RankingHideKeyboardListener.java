/*
 * Click listener that marks the ranking fragment as left by a back action and then pops the
 * activity's back stack.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class RankingHideKeyboardListener implements View.OnClickListener {
    final RankingFragment fragment;

    RankingHideKeyboardListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the pop, so it already holds when the pop runs.
        fragment.backPressed = true;
        FragmentUtils.popBackStack2(fragment.getActivity());
    }
}
