/*
 * Receives errors from an RxJava stream and writes each one to the debug log under the settings
 * view's tag, so that a failure is only logged.
 */
package com.evteria.live.view.preparelive;

import com.common.log.MyLog;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer {
    final PrepareLiveContentSettingView settingView;

    ErrorLogConsumer(PrepareLiveContentSettingView settingView) {
        this.settingView = settingView;
    }


    @Override
    public void accept(Object value) throws Exception {
        // The cast assumes that only Throwables reach this consumer.
        this.logError((Throwable) value);
    }

    public void logError(Throwable throwable) {
        MyLog.d(PrepareLiveContentSettingView.TAG, throwable);
    }
}
