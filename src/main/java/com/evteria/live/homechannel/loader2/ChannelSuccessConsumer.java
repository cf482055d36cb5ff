/*
 * Success callback for a load. It runs on the main thread and hands the pair of mapped channel
 * list and popup config to the listener, as the single element of an Object array. Nothing happens
 * when the listener is null.
 */
package com.evteria.live.homechannel.loader2;

import android.util.Pair;

import com.evteria.live.proto.LiveShow.PopupConfig;
import com.evteria.live.task.TaskListener;

import io.reactivex.functions.Consumer;

import java.util.List;

class ChannelSuccessConsumer implements Consumer {
    final ChannelListLoader owner;
    final TaskListener listener;

    ChannelSuccessConsumer(ChannelListLoader loader, TaskListener taskListener) {
        this.owner = loader;
        this.listener = taskListener;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onSuccess((Pair) obj);
    }

    public void onSuccess(Pair<List, PopupConfig> dataList) throws Exception {
        if (listener != null) {
            listener.onResult(new Object[]{dataList});
        }
    }
}
