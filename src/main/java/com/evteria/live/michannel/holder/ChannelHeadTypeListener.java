/*
 * Single callback that is passed a head type value.
 */
package com.evteria.live.michannel.holder;

public interface ChannelHeadTypeListener {
    void onTypeChanged(int type);
}
