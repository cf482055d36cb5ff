/*
 * Handles the lottery list's finish signal by removing the activity's content fragment and
 * clearing the reference to it.
 */
package com.evteria.live.video;

import com.evteria.live.lottery.fragment.LotteryListFragment;
import com.evteria.live.utils.FragmentUtils;

class LiveActivityLotteryListener implements LotteryListFragment.Callback {
    final LiveActivity activity;

    LiveActivityLotteryListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // A second call finds the field null and does nothing.
        if (activity.contentFragment != null) {
            FragmentUtils.removeFragment(activity.contentFragment);
            activity.contentFragment = null;
        }
    }

}
