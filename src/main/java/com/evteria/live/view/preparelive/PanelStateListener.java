/*
 * Connects the game setting panel to the settings view: each of the three forbid switches reads
 * and writes a flag field on the settings view directly, so this listener stores no state of its
 * own. Gift maps to mFirstFlag, system to mSecondFlag and chat to mThirdFlag, and each setter
 * pairs with the getter for the same field.
 */
package com.evteria.live.view.preparelive;

import com.evteria.live.video.view.bottom.panel.GameSettingPanel;

class PanelStateListener implements GameSettingPanel.GameSettingListener {
    final PrepareLiveContentSettingView settingView;

    PanelStateListener(PrepareLiveContentSettingView settingView) {
        this.settingView = settingView;
    }


    @Override
    public void setForbidGift(boolean value) {
        this.settingView.mFirstFlag = value;
    }

    @Override
    public void setForbidSystem(boolean value) {
        this.settingView.mSecondFlag = value;
    }

    @Override
    public void setForbidChat(boolean value) {
        this.settingView.mThirdFlag = value;
    }

    @Override
    public boolean isForbidGift() {
        return this.settingView.mFirstFlag;
    }

    @Override
    public boolean isForbidSystem() {
        return this.settingView.mSecondFlag;
    }

    @Override
    public boolean isForbidChat() {
        return this.settingView.mThirdFlag;
    }
}
