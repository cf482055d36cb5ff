/*
 * Error callback for a single load. It takes the code from a TaskException, or 0 for any other
 * Throwable. Code -1, made for a null server response, is ignored so the poll retries on its next
 * tick. Any other code goes to the listener and stops the poll; server ret 5 gives onProgress(5)
 * and then disposal.
 */
package com.evteria.live.homechannel.loader2;

import com.common.log.Logger;
import com.evteria.live.task.TaskException;
import com.evteria.live.task.TaskListener;

import io.reactivex.functions.Consumer;

class ChannelLoadErrorConsumer implements Consumer {
    final ChannelListLoader owner;
    final TaskListener listener;

    ChannelLoadErrorConsumer(ChannelListLoader loader, TaskListener taskListener) {
        this.owner = loader;
        this.listener = taskListener;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onLoadError((Throwable) obj);
    }

    public void onLoadError(Throwable throwable) throws Exception {
        Logger.logWarnTagged(ChannelListLoader.logTag,"loadData onError : " + throwable);

        int retCode = 0;
        if (throwable instanceof TaskException) {
            retCode = ((TaskException) throwable).getErrCode();
        }

        if (retCode != -1) {
        	if (listener != null) {
        		listener.onProgress(retCode);
        	}
            owner.pollDisposable.dispose();
        }
    }
}
