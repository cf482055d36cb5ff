/*
 * Forwards the room chosen in MyLiveAdapter to the activity's showLotteryFragment, which either
 * opens or re-shows the lottery list for that room.
 */
package com.evteria.live.lottery.activity;

import com.evteria.live.lottery.adapter.MyLiveAdapter;

class LotteryRoomSelectListener implements MyLiveAdapter.LiveSelectListener {

    final LotteryLiveShowActivity activity;

    LotteryRoomSelectListener(LotteryLiveShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLiveSelected(String roomId) {
        activity.showLotteryFragment(roomId);
    }

}
