/*
 * A Gson TypeToken subclass for List<ChannelShow>, usable to deserialize channel arrays; the
 * stored fragment is not read here.
 */
package com.evteria.live.main.fragment;

import com.evteria.live.data.ChannelShow;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ChannelListTypeTokenC extends TypeToken<List<ChannelShow>> {
    final ChannelFragment channelFragment;

    ChannelListTypeTokenC(ChannelFragment fragment) {
        channelFragment = fragment;
    }
}
