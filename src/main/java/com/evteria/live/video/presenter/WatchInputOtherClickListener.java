/*
 * Second click listener bound to the watch input presenter; its onClick takes no action.
 */
package com.evteria.live.video.presenter;

import android.view.View;

class WatchInputOtherClickListener implements View.OnClickListener {

    final WatchInputPresenter presenter;

    WatchInputOtherClickListener(WatchInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View onclick) {
    }
}
