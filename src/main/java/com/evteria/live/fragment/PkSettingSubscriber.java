/*
 * Applies a PK settings response to the settings fragment, shows its grading message as a warning
 * when non-empty, and copies two settings values into LinkPKSettingFragment's static fields;
 * errors and completion are ignored.
 */
package com.evteria.live.fragment;

import android.text.TextUtils;

import com.evteria.live.proto.LivePk.PKSettingRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PkSettingSubscriber implements Observer {
    final LinkPKSettingFragment fragment;

    PkSettingSubscriber(LinkPKSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object model) {
        this.handleSettings((PKSettingRsp) model);
    }

    public void handleSettings(PKSettingRsp settingsRsp) {
        fragment.applySettings(settingsRsp.getSettings());
        if (!TextUtils.isEmpty(settingsRsp.getGradingMsg()))
            fragment.showWarning(settingsRsp.getGradingMsg());
        // The static fields are overwritten on each response, so they hold the latest values:
        // sPkInProgress from showPkBox and sRequestTimeout from ticketLimit.
        LinkPKSettingFragment.sPkInProgress = settingsRsp.getSettings().getShowPkBox();
        LinkPKSettingFragment.sRequestTimeout = settingsRsp.getSettings().getTicketLimit();
    }
}
