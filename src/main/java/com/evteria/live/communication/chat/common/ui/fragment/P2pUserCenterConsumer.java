/*
 * Checks a P2P live user center response on the subscriber side. The response passes only when it
 * is non-null, getApplyAnchorStatus is 1, getGrade is above 0 and getAvailStatus is 1. Only then
 * is getMinuteFromLastOnline read.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.proto.VideoChat.GetP2pLiveUserCenterRsp;

import io.reactivex.functions.Consumer;

class P2pUserCenterConsumer implements Consumer {
    final SingleChatMessageFragment fragment;

    P2pUserCenterConsumer(SingleChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object e) throws Exception {
        this.handleUserCenter((GetP2pLiveUserCenterRsp)e);
    }

    public void handleUserCenter(GetP2pLiveUserCenterRsp e) throws Exception {
        if (e != null && e.getApplyAnchorStatus().intValue() == 1 && e.getGrade().intValue() > 0 && e.getAvailStatus().intValue() == 1) {
            e.getMinuteFromLastOnline().intValue();
        }
    }
}
