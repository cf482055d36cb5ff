/*
 * Handles each polling tick by starting a channel-list load with the fragment, listener, fcId and
 * channelVersion captured when polling began. The tick number itself is not used.
 */
package com.evteria.live.homechannel.loader2;

import com.common.log.Logger;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.task.TaskListener;

import io.reactivex.functions.Consumer;

class ChannelPollConsumer implements Consumer {
    final ChannelListLoader owner;
    final MyRxFragment fragment;
    final TaskListener listener;
    final int fcId;
    final int channelVersion;

    ChannelPollConsumer(ChannelListLoader loader, MyRxFragment fragment, TaskListener taskListener, int fcId, int channelVersion) {
        this.owner = loader;
        this.fragment = fragment;
        this.listener = taskListener;
        this.fcId = fcId;
        this.channelVersion = channelVersion;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onPollTick((Long) obj);
    }

    /**
     * If the previous load is still active, the tick is skipped; a request started at tick 0 and
     * still running at 5 seconds turns tick 1 into a no-op.
     */
    public void onPollTick(Long seq) throws Exception {
        if (owner.loadDisposable != null && !owner.loadDisposable.isDisposed()) {
            return;
        }

        Logger.logWarnTagged(ChannelListLoader.logTag, "getChannelList onNext");
        owner.loadChannelList(fragment, listener, fcId, channelVersion);
    }
}
