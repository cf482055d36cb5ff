/*
 * Handles the result of a youth-mode request from the youth-password screen. A failure, or a
 * success response whose code is not 0, shows a toast saying verification failed. Code 0 shows a
 * toast saying youth mode was exited, posts SignalEventMp, launches the main activity and removes
 * the fragment.
 */
package com.evteria.live.fragment.account;

import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.presenter.AuthenticationPresenter;
import com.evteria.live.proto.Live.YouthModeConfigResp;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;

class YouthPasswordCallback implements AuthenticationPresenter.YouthModeCallback{
    private final FindYouthPasswordFragment fragment;

    YouthPasswordCallback(FindYouthPasswordFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onYouthModeFailure(Throwable error) {
        ServiceLocator.getToastUtil().showToast("验证失败,请重试");
        this.fragment.dismissLoading();
    }

    @Override
    public void onYouthModeSuccess(YouthModeConfigResp configResp) {
        if (configResp.code.intValue() == 0) {
            ServiceLocator.getToastUtil().showToast("已退出青少年模式");
            this.fragment.dismissLoading();
            EventBus.getDefault().post(new EventClass.SignalEventMp());
            LiveMainActivity.launchMainActivity();
            FragmentUtils.removeFragment(this.fragment);
        } else {
            ServiceLocator.getToastUtil().showToast("验证失败,请重试");
        }
        // Runs after either branch, so the loading dialog is dismissed on every success response
        // as well.
        this.fragment.dismissLoading();
    }
}
