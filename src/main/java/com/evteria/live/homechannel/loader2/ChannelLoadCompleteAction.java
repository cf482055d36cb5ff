/*
 * Completion callback for a single load. It logs and disposes the loader's poll, so a delivered
 * channel list ends the retry timer.
 */
package com.evteria.live.homechannel.loader2;

import com.common.log.Logger;

import io.reactivex.functions.Action;

class ChannelLoadCompleteAction implements Action {
    final ChannelListLoader owner;

    ChannelLoadCompleteAction(ChannelListLoader loader) {
        this.owner = loader;
    }

    @Override
    public void run() throws Exception {
        Logger.logWarnTagged(ChannelListLoader.logTag,"loadData onCompleted");
        owner.pollDisposable.dispose();
    }
}
