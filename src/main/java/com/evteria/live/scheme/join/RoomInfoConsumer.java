/*
 * Carries the jump parameters parsed from a scheme URI across the asynchronous host-room query.
 * When the response arrives, it passes them, together with the response, to
 * SchemeHandler.onRoomInfoLoaded, which picks the destination screen. In handleUri the chain
 * observes on the main thread, so accept runs there.
 */
package com.evteria.live.scheme.join;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.proto.Live.RoomInfoRsp;

import io.reactivex.functions.Consumer;

final class RoomInfoConsumer implements Consumer<RoomInfoRsp> {
    private final long groupOwnerId;
    private final long playerId;
    private final String liveId;
    private final BaseAppActivity activity;
    private final long groupId;
    private final ChannelParam channelParam;
    private final String nickName;
    private final int gender;
    private final int from;
    private final SchemeHandler.AfterLiveEnd afterLiveEnd;

    RoomInfoConsumer(long groupOwnerId, long playerId, String liveId, BaseAppActivity activity, long groupId,
            ChannelParam channelParam, String nickName, int gender, int from, SchemeHandler.AfterLiveEnd afterLiveEnd) {
        this.groupOwnerId = groupOwnerId;
        this.playerId = playerId;
        this.liveId = liveId;
        this.activity = activity;
        this.groupId = groupId;
        this.channelParam = channelParam;
        this.nickName = nickName;
        this.gender = gender;
        this.from = from;
        this.afterLiveEnd = afterLiveEnd;
    }

    /**
     * accept may throw because onRoomInfoLoaded declares Exception. RxJava routes such a throw to
     * the subscriber's error handler, which in handleUri logs and calls finishIfNeeded instead of
     * opening any screen.
     */
    @Override
    public void accept(RoomInfoRsp roomInfoRsp) throws Exception {
        SchemeHandler.onRoomInfoLoaded(groupOwnerId, playerId, liveId, activity, groupId, channelParam, nickName, gender, from, afterLiveEnd, roomInfoRsp);
    }
}
