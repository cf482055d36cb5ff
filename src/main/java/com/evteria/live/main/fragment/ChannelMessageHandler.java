/*
 * A Handler that passes messages whose what is 111 to ChannelFragment.handleChannelList and
 * ignores all other codes. It is bound to the Looper of the thread that creates it.
 */
package com.evteria.live.main.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.evteria.live.data.ChannelShow;

import java.util.List;

class ChannelMessageHandler extends Handler {
    final ChannelFragment channelFragment;

    ChannelMessageHandler(ChannelFragment fragment) {
        channelFragment = fragment;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 111:
                // Senders must put the channel list in obj, because the unchecked cast does not
                // verify the element type.
                channelFragment.handleChannelList((List<ChannelShow>) msg.obj);
                break;
        }
    }
}
