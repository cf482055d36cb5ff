/*
 * Stores the outcome of the begin-live init request that LiveInitPresenter.beginLiveInit sends. A
 * response writes the radio-live flag into LiveInitPresenter's static state and the stored
 * preference, marks initialization done and stamps the time. Errors are only logged and leave
 * those statics unchanged, so a later tryBeginLiveInit can send the request again.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.proto.Live2.BeginLiveInitRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 初始化开播的结果观察者
 */
final class BeginLiveInitObserver implements Observer {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Logger.logMiLiveThrowable(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object o) {
        handleResult((BeginLiveInitRsp) o);
    }

    /**
     * Runs on the main thread, because the stream is observed there. The preference key is the
     * same one that LiveInitPresenter.reset sets back to false.
     */
    public void handleResult(BeginLiveInitRsp rsp) {
        if (rsp != null) {
            LiveInitPresenter.ableRadioLive = rsp.getAbleRadioLive();
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "pref_key_can_open_radio", LiveInitPresenter.ableRadioLive);
            // Once initialized is set, tryBeginLiveInit skips every later call until reset() runs.
            LiveInitPresenter.initialized = true;
            LiveInitPresenter.lastInitTime = System.currentTimeMillis();
            Logger.logVerboseTagged("LiveInitPresenter", "getBeginLiveAuthority onNext enableRadioLive :" + rsp.getAbleRadioLive());
        }
    }

}
