/*
 * Forwards a click on the title bar's back button to LotteryListFragment.onBackPressed, so tapping
 * it behaves like the back key.
 */
package com.evteria.live.lottery.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LotteryListFragment fragment;

    BackClickListener(LotteryListFragment lotterylistfragment) {
        super();
        fragment = lotterylistfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackPressed();
    }
}
