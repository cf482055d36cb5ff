/*
 * Click listener that toggles playback on the owning ExtraVideoControlView each time its view is
 * clicked.
 */
package com.evteria.live.main.view;

import android.view.View;

class ExtraVideoClickListener implements View.OnClickListener {

    final ExtraVideoControlView controlView;

    ExtraVideoClickListener(ExtraVideoControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public void onClick(View v) {
        controlView.togglePlaying();
    }

}
