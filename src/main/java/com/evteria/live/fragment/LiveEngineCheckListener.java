/*
 * Turns the streamer's debug mode on or off to match the checkbox through the StreamerConfig
 * singleton. Nothing is written to preferences here.
 */
package com.evteria.live.fragment;

import android.widget.CompoundButton;

class LiveEngineCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ConfigFragment fragment;

    LiveEngineCheckListener(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        com.mi.live.engine.streamer.StreamerConfig.getInstance().setDebugMode(isChecked);
    }
}
