/*
 * Click listener that calls resetFirst on the live display view for every click.
 */
package com.evteria.live.main.view;

import android.view.View;

class LiveDisplayCloseClickListener implements View.OnClickListener {

    final LiveDisplayView liveView;

    LiveDisplayCloseClickListener(LiveDisplayView liveView) {
        this.liveView = liveView;
    }

    @Override
    public void onClick(View v) {
        liveView.resetFirst();
    }

}
