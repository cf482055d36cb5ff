/*
 * Closes MyLiveRoomActivity when the back button in its title bar is clicked, by calling finish on
 * the held activity.
 */
package com.evteria.live.lottery.activity;

import android.view.View;

class MyRoomBackClickListener implements View.OnClickListener {

    final MyLiveRoomActivity activity;

    MyRoomBackClickListener(MyLiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
