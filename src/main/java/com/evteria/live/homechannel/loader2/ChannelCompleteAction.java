/*
 * Completion callback for the polling timer started by ChannelListLoader.startPolling. When that
 * stream completes, it logs and reports progress -1 to the listener, if there is one.
 */
package com.evteria.live.homechannel.loader2;

import com.common.log.Logger;
import com.evteria.live.task.TaskListener;

import io.reactivex.functions.Action;

class ChannelCompleteAction implements Action {
    final ChannelListLoader owner;
    final TaskListener listener;

    ChannelCompleteAction(ChannelListLoader loader, TaskListener taskListener) {
        this.owner = loader;
        this.listener = taskListener;
    }

    @Override
    public void run() throws Exception {

        Logger.logWarnTagged(ChannelListLoader.logTag, "getChannelList onCompleted");

        if (listener != null) {
            listener.onProgress(-1);
        }
    }
}
