/*
 * Supplies the share helper with the panel's room data. Room id, share URL and panel item are read
 * from the panel on each call, so they stay null until a room id request succeeds. It always
 * reports not living and returns a new base room model per call; every other getter returns null
 * and every setter does nothing.
 */
package com.evteria.live.view.preparelive;

import android.support.annotation.NonNull;

import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.mi.live.presentation.presenters.SharePresenter;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.video.BaseLiveActivity;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;

class SharePanelBottomListener implements BottomArea.BottomAreaDataProvider {
    final PrepareLiveSharePanel panel;

    SharePanelBottomListener(PrepareLiveSharePanel panel) {
        this.panel = panel;
    }

    @Override
    public RoomBaseDataModel getRoomBaseData() {
        // A fresh model on each call, so nothing carries over between calls.
        return new RoomBaseDataModel("PrepareBottomView");
    }

    @Override
    public String getLiveRoomId() {
        // Read from the panel on each call rather than copied, so a later successful request is
        // seen at once.
        return panel.roomId;
    }

    @Override
    public boolean isLiving() {
        return false;
    }

    @Override
    public String getShareUrl() {
        return panel.shareUrl;
    }

    @Override
    public PanelItem getPlusMenuProvider() {
        return panel.panelItem;
    }

    @Override
    public User getCurrentUser() {
        return null;
    }

    @Override
    public void setCameraEnabled(boolean isUsing) {

    }

    @Override
    public void setPlayerEnabled(boolean enabled) {

    }

    @Override
    public void setMicMuted(boolean isMuted) {

    }

    @Override
    public BaseLiveActivity getLiveActivity() {
        return null;
    }

    @Override
    public ShareHelper getLiveInfo() {
        return null;
    }

    @NonNull
    @Override
    public BottomArea.BottomPanelView getBottomPanelFactory() {
        return null;
    }

    @NonNull
    @Override
    public BottomArea.BottomButtonView getBottomViewCallback() {
        return null;
    }

    @Override
    public ResultCallback getLiveListener() {
        return null;
    }

    @Override
    public void onStartLive() {

    }

    @Override
    public SharePresenter getLiveStatusManager() {
        return null;
    }
}
