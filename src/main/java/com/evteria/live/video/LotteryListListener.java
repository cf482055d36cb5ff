/*
 * When the lottery list reports it has finished, removes that fragment from the broadcaster screen
 * and nulls the reference. A second call, or a missing fragment, then does nothing.
 */
package com.evteria.live.video;

import com.evteria.live.lottery.fragment.LotteryListFragment;
import com.evteria.live.utils.FragmentUtils;

class LotteryListListener implements LotteryListFragment.Callback {
    final DirectActivity activity;

    LotteryListListener(DirectActivity directActivity) {
        this.activity = directActivity;
    }

    @Override
    public void onFinished() {
        if (this.activity.lotteryListFragment != null) {
            FragmentUtils.removeFragment(this.activity.lotteryListFragment);
            this.activity.lotteryListFragment = null;
        }
    }
}
