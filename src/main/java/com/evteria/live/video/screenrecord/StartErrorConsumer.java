/*
 * RxJava error consumer for starting a screen recording; it casts the item to Throwable and only
 * logs it.
 */
package com.evteria.live.video.screenrecord;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class StartErrorConsumer implements Consumer {
    final ScreenRecordManager recordManager;

    StartErrorConsumer(ScreenRecordManager recordManager) {
        this.recordManager = recordManager;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        onError((Throwable) throwable);
    }

    public void onError(Throwable throwable) throws Exception {
        // Logging without rethrowing ends the failure here.
        Logger.logErrorTagged("ScreenRecordManager", "startScreenRecord failed, exception=" + throwable);
    }
}
