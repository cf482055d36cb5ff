/*
 * Click listener that calls resetSecond on the live display view for every click.
 */
package com.evteria.live.main.view;

import android.view.View;

class LiveDisplayStartClickListener implements View.OnClickListener {

    final LiveDisplayView liveView;

    LiveDisplayStartClickListener(LiveDisplayView liveView) {
        this.liveView = liveView;
    }

    @Override
    public void onClick(View v) {
        liveView.resetSecond();
    }

}
