/*
 * Timer callback that opens the first-recharge fragment when at least 24 hours (86,400,000 ms)
 * have passed since the stored first_recharge_time. It then marks firstRechargeShown on the watch
 * activity.
 */
package com.evteria.live.video;

import com.common.utils.PreferenceUtils;
import com.evteria.live.fragment.FirstRechargeFragment;

import io.reactivex.functions.Consumer;

class FirstRechargeTimerConsumer implements Consumer {
    final FirstRechargeStatusListener owner;

    FirstRechargeTimerConsumer(FirstRechargeStatusListener firstRechargeStatusListener) {
        this.owner = firstRechargeStatusListener;
    }

    @Override
    public void accept(Object obj) throws Exception {
        showFirstRechargeIfDue((Long) obj);
    }

    public void showFirstRechargeIfDue(Long l) {
        // Shown at most once a day
        if (System.currentTimeMillis() - PreferenceUtils.getLong("first_recharge_time", 0L) >= 86400000L) {
            // owner.owner is the watch activity held by the status listener. This code does not
            // update first_recharge_time.
            FirstRechargeFragment.start(this.owner.owner);
            this.owner.owner.firstRechargeShown = true;
        }
    }
}
