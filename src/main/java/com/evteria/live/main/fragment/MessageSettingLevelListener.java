/*
 * Stores a level picked in LevelPickDialog as recvUnfollowLevel, shows it with the 级 suffix in
 * minLevelText, and saves the whole setting set.
 */
package com.evteria.live.main.fragment;

import com.evteria.live.view.LevelPickDialog;

class MessageSettingLevelListener implements LevelPickDialog.OnLevelPickedListener {
    final MessageSettingFragment settingFragment;

    MessageSettingLevelListener(MessageSettingFragment fragment) {
        settingFragment = fragment;
    }

    @Override
    public void onLevelPicked(int level) {
        settingFragment.recvUnfollowLevel = level;
        settingFragment.minLevelText.setText(String.valueOf(level) + "级");
        // Each pick saves all four values together. For example, picking 5 saves level 5 along
        // with the current checked state of each of the three switches.
        settingFragment.saveSettings(settingFragment.receiveMessageSwitch.isChecked(),
                settingFragment.recvUnfollowLevel,
                settingFragment.commentRemindSwitch.isChecked(),
                settingFragment.followRemindSwitch.isChecked());
    }
}
