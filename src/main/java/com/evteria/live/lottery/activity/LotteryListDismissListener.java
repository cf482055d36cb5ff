/*
 * Removes the lottery list fragment once it reports it has finished, then nulls the activity's
 * listFragment field. A repeated onFinished call finds the field already null and does nothing.
 */
package com.evteria.live.lottery.activity;

import com.evteria.live.lottery.fragment.LotteryListFragment;
import com.evteria.live.utils.FragmentUtils;

class LotteryListDismissListener implements LotteryListFragment.Callback {

    final LotteryLiveShowActivity activity;

    LotteryListDismissListener(LotteryLiveShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        if (activity.listFragment != null) {
            FragmentUtils.removeFragment(activity.listFragment);
            activity.listFragment = null;
        }
    }

}
