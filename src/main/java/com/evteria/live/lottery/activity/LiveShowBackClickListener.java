/*
 * Closes LotteryLiveShowActivity when the back button in its title bar is clicked, by calling
 * finish on the held activity.
 */
package com.evteria.live.lottery.activity;

import android.view.View;

class LiveShowBackClickListener implements View.OnClickListener {

    final LotteryLiveShowActivity activity;

    LiveShowBackClickListener(LotteryLiveShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
