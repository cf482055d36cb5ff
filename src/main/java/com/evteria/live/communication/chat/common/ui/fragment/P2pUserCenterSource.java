/*
 * VideoChatApi.getP2pLiveUserCenter is called synchronously inside subscribe, so it runs on
 * whichever scheduler the subscriber picks.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.proto.VideoChat.GetP2pLiveUserCenterRsp;
import com.evteria.live.videochat.util.VideoChatApi;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Fetches the P2P live user center data for userId and emits it once if available, then completes.
 */
class P2pUserCenterSource implements ObservableOnSubscribe<GetP2pLiveUserCenterRsp> {
    final SingleChatMessageFragment fragment;
    /**
     * Fixed at construction, so every subscription to this source requests the same user.
     */
    final long userId;

    P2pUserCenterSource(SingleChatMessageFragment fragment, long userId) {
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public void subscribe(ObservableEmitter<GetP2pLiveUserCenterRsp> e) throws Exception {
        GetP2pLiveUserCenterRsp rsp = VideoChatApi.getP2pLiveUserCenter(this.userId);
        // A null response emits no item and subscribers see only completion. This also keeps null
        // out of onNext, which RxJava 2 rejects.
        if (rsp != null) {
            e.onNext(rsp);
        }
        e.onComplete();
    }
}
