/*
 * Youth-mode callback for UserSettingActivity: a failure is only logged, and a success sets
 * youthModeOpen and the status text from response.blocked.
 */
package com.evteria.live.activity;

import com.common.log.Logger;
import com.evteria.live.presenter.AuthenticationPresenter;
import com.evteria.live.proto.Live.YouthModeConfigResp;

class UserSettingYouthModeCallback implements AuthenticationPresenter.YouthModeCallback {

    final UserSettingActivity activity;

    UserSettingYouthModeCallback(UserSettingActivity ref) {
        activity = ref;
    }

    @Override
    public void onYouthModeFailure(Throwable e) {
        Logger.logVerboseTagged(UserSettingActivity.LOG_TAG, "getYounthModeSetting error :" + e.getMessage());
    }

    @Override
    public void onYouthModeSuccess(YouthModeConfigResp response) {
        // blocked is a boxed Boolean, so null counts as false; only an explicit true marks youth
        // mode open and shows the opened label.
        if (response.blocked != null && response.blocked) {
            activity.youthModeOpen = true;
            activity.youthModeStatusView.setText("已开启");
        } else {
            activity.youthModeStatusView.setText("未开启");
            activity.youthModeOpen = false;
        }
    }
}
