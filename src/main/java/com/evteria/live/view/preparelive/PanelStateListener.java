package com.evteria.live.view.preparelive;

import com.evteria.live.video.view.bottom.panel.GameSettingPanel;

/**
 * Lets the game setting panel read and write three flags. The flags are stored on the setting
 * view, not in the panel.
 */
class PanelStateListener implements GameSettingPanel.GameSettingListener {
    final PrepareLiveContentSettingView settingView;

    PanelStateListener(PrepareLiveContentSettingView settingView) {
        this.settingView = settingView;
    }


    @Override
    public void setAd(boolean value) {
        this.settingView.mFlagAd = value;
    }

    @Override
    public void setAe(boolean value) {
        this.settingView.mFlagAe = value;
    }

    @Override
    public void setAf(boolean value) {
        this.settingView.mFlagAf = value;
    }

    @Override
    public boolean isAd() {
        return this.settingView.mFlagAd;
    }

    @Override
    public boolean isAe() {
        return this.settingView.mFlagAe;
    }

    @Override
    public boolean isAf() {
        return this.settingView.mFlagAf;
    }
}
