/*
 * Handles the response to a youth mode request from YouthModeSettingActivity, where success means
 * leaving youth mode.
 */
package com.evteria.live.activity;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.presenter.AuthenticationPresenter;
import com.evteria.live.proto.Live.YouthModeConfigResp;

class YouthModeExitCallback implements AuthenticationPresenter.YouthModeCallback {
    final YouthModeSettingActivity activity;

    YouthModeExitCallback(YouthModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYouthModeFailure(Throwable throwable) {
        ServiceLocator.getToastUtil().showToast("密码错误请重试");
    }

    @Override
    public void onYouthModeSuccess(YouthModeConfigResp youthModeConfigResp) {
        // Only code 0 shows the exit toast, clears the static isCloseScreenShown flag and
        // relaunches the main activity; a nonzero code and a request failure show the same retry
        // message.
        if (youthModeConfigResp.code.intValue() == 0) {
            ServiceLocator.getToastUtil().showToast("已退出青少年模式");
            YouthModeOpenOrCloseActivity.isCloseScreenShown = false;
            LiveMainActivity.launchMainActivity();
        } else {
            ServiceLocator.getToastUtil().showToast("密码错误请重试");
        }
    }
}
