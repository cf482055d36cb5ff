/*
 * Error callback for the polling timer of ChannelListLoader.startPolling. RxJava passes the
 * Throwable as an Object, so accept casts it and hands it to onError. onError logs and reports -1
 * to the listener, the same code ChannelCompleteAction sends on completion.
 */
package com.evteria.live.homechannel.loader2;

import com.common.log.Logger;
import com.evteria.live.task.TaskListener;

import io.reactivex.functions.Consumer;

class ChannelErrorConsumer implements Consumer {
    final ChannelListLoader owner;
    final TaskListener listener;

    ChannelErrorConsumer(ChannelListLoader loader, TaskListener taskListener) {
        this.owner = loader;
        this.listener = taskListener;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onError((Throwable) obj);
    }

    public void onError(Throwable throwable) throws Exception {
        Logger.logWarnTagged(ChannelListLoader.logTag, "getChannelList onError");

        if (listener != null) {
            listener.onProgress(-1);
        }
    }
}
