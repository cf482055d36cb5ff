/*
 * Check listener that writes the toggle state into the room setting's unrepeatable flag. On every
 * change it also records a speak-frequency click event under ml_app.
 */
package com.evteria.live.view;

import android.widget.CompoundButton;

import com.evteria.live.statistics.StatisticsManager2;

class SpeakFrequencyCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RoomSettingView settingView;

    SpeakFrequencyCheckListener(RoomSettingView view) {
        settingView = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settingView.roomSetting.setUnrepeatable(isChecked);
        StatisticsManager2.getInstance().recordEvent("ml_app", "roomsetting_speak_frequency_onclick", 1L);
    }
}
