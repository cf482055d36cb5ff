/*
 * Click listener that forwards every click on its view to notifyPlay on the device video control
 * view, ignoring which view fired.
 */
package com.evteria.live.main.view;

import android.view.View;

class DeviceVideoCloseClickListener implements View.OnClickListener {

    final DeviceVideoControlView controlView;

    DeviceVideoCloseClickListener(DeviceVideoControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public void onClick(View v) {
        controlView.notifyPlay();
    }

}
