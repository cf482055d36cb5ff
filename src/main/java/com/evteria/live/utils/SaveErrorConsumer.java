/*
 * An RxJava error consumer that only logs the failure of an asynchronous bitmap save under the
 * shared image tag.
 */
package com.evteria.live.utils;

import com.common.log.MyLog;

import io.reactivex.functions.Consumer;

final class SaveErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        MyLog.logVerboseTagged(ImageUtils.TAG, "saveToFile failed exception=" + throwable);
    }
}
