/*
 * RxJava error consumer that casts the received object to Throwable and logs its message as an
 * error under the LiveMainActivity tag, and does nothing more.
 */
package com.evteria.live.main;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class MyRoomErrorHandler implements Consumer {
    final LiveMainActivity activity;

    MyRoomErrorHandler(LiveMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception{
        onRejoinError((Throwable) obj);
    }

    public void onRejoinError(Throwable e) throws Exception {
        Logger.logErrorTagged("LiveMainActivity", "MyRoom rejoin error, error message is " + e.getMessage());
    }
}
