/*
 * Handles the youth mode password-setting response: a request failure shows a failure toast, and
 * code 0 shows the enabled toast and relaunches the main activity.
 */
package com.evteria.live.activity;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.presenter.AuthenticationPresenter;
import com.evteria.live.proto.Live.YouthModeConfigResp;

class YouthModeSetPasswordCallback implements AuthenticationPresenter.YouthModeCallback {
    final YouthModeSettingActivity activity;

    YouthModeSetPasswordCallback(YouthModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYouthModeFailure(Throwable throwable) {
        ServiceLocator.getToastUtil().showToast("密码设置失败");
    }

    @Override
    public void onYouthModeSuccess(YouthModeConfigResp yoyRsp) {
        // A nonzero response code does nothing here, with no toast and no navigation.
        if (yoyRsp.code.intValue() == 0) {
            ServiceLocator.getToastUtil().showToast("青少年模式已开启");
            LiveMainActivity.launchMainActivity();
        }
    }
}
