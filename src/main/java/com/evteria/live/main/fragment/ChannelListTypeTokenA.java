/*
 * A Gson TypeToken subclass that fixes the type List<ChannelShow> for parsing a channel list; the
 * fragment reference is only stored.
 */
package com.evteria.live.main.fragment;

import com.evteria.live.data.ChannelShow;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ChannelListTypeTokenA extends TypeToken<List<ChannelShow>> {
    final ChannelFragment channelFragment;

    ChannelListTypeTokenA(ChannelFragment fragment) {
        channelFragment = fragment;
    }
}
