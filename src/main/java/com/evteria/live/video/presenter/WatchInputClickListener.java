/*
 * Click listener bound to the watch input presenter; its onClick takes no action and reads nothing
 * from the presenter.
 */
package com.evteria.live.video.presenter;

import android.view.View;

class WatchInputClickListener implements View.OnClickListener {

    final WatchInputPresenter presenter;

    WatchInputClickListener(WatchInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
    }
}
