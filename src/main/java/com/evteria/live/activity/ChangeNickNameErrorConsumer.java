/*
 * RxJava error consumer for the nickname change that only logs the error message with an activity
 * prefix; it shows no toast and changes no activity state.
 */
package com.evteria.live.activity;

import com.common.log.MyLog;

import io.reactivex.functions.Consumer;

class ChangeNickNameErrorConsumer implements Consumer {
    final ChangeNickNameInputActivity activity;

    ChangeNickNameErrorConsumer(ChangeNickNameInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        onError((Throwable) o);
    }

    public void onError(Throwable e) throws Exception {
        MyLog.logError("ChangeNickNameInputActivity " + e.getMessage());
    }
}
