/*
 * Applies a title entered in the radio control panel. The new title is sent for the current user
 * and room through a LiveFeaturePresenter, which is created and registered with addPresent on
 * first use, and is then shown in the panel. Empty or null titles are only logged.
 */
package com.evteria.live.video;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.video.presenter.LiveFeaturePresenter;
import com.evteria.live.view.RadioControlPanelView;

class TitleChangeCallback implements RadioControlPanelView.ChangeTitleListener {
    final LiveActivity activity;

    TitleChangeCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleChanged(String newTitle) {
        Logger.logVerboseTagged(activity.logTag, " changeTitle " + newTitle);
        if (!TextUtils.isEmpty(newTitle)) {
            if (activity.liveFeaturePresenter == null) {
                activity.liveFeaturePresenter = new LiveFeaturePresenter(activity, null);
                activity.addPresent(activity.liveFeaturePresenter);
            }
            // Without room data, the room id sent is an empty string.
            activity.liveFeaturePresenter.updateTitle(MyUserInfoManager.getInstance().getUid(),
                    activity.roomData != null ? activity.roomData.getRoomId() : "", newTitle);
            activity.radioControlPanel.setLiveTitle(newTitle);
        }
    }
}
