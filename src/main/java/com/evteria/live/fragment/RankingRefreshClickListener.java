/*
 * Click listener that reopens the ranking screen with the fragment's current ticket counts, user,
 * live id, type and display flags.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.common.base.BaseActivity;

class RankingRefreshClickListener implements View.OnClickListener {
    final RankingFragment fragment;

    RankingRefreshClickListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Cleared before reopening, the opposite of the back listener, which sets it before
        // popping.
        fragment.backPressed = false;
        RankingFragment.open((BaseActivity) fragment.getActivity(), fragment.ticketCount, fragment.startTicketCount, fragment.uid, fragment.liveId, fragment.type, fragment.showCurrent, fragment.landscape, false);
    }
}
