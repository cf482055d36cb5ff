/*
 * Fetches the server's suggested share texts for the given user, role, channels and period by
 * sending one blocking packet request and parsing the reply.
 */
package com.mi.live.data.repository;

import com.common.log.Logger;
import com.evteria.live.proto.Share.ChannelType;
import com.evteria.live.proto.Share.GetShareTagTailReq;
import com.evteria.live.proto.Share.GetShareTagTailRsp;
import com.evteria.live.proto.Share.PeriodType;
import com.evteria.live.proto.Share.RoleType;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;

import java.util.List;

import io.reactivex.Observable;

/**
 * The share texts ("tag tails") the server suggests for each share channel.
 */
public class ShareRepository {
    private static final String TAG = "ShareRepository";
    public static final String COMMAND_GET_SHARE_TAG_TAIL = "zhibo.share.get_tagtail";

    /**
     * Emits the server's response once, or an error when there is none.
     */
    public Observable<GetShareTagTailRsp> getShareTagTail(long uuid, RoleType role, List<ChannelType> channels,
                                                         PeriodType period) {
        // fromCallable runs the request on the subscribing thread when subscribed, and sendSync
        // blocks for up to 10 seconds.
        return Observable.fromCallable(() -> {
            GetShareTagTailReq req = new GetShareTagTailReq.Builder()
                    .setUuid(uuid)
                    .setRole(role)
                    .addAllChannel(channels)
                    .setPeriod(period)
                    .build();
            PacketData data = new PacketData();
            data.setCommand(COMMAND_GET_SHARE_TAG_TAIL);
            data.setData(req.toByteArray());
            PacketData rsp = PacketSender.getInstance().sendSync(data, 10 * 1000);
            // A missing reply or empty payload becomes an error of the Observable instead of an
            // empty response.
            if (rsp == null || rsp.getData() == null) {
                throw new Exception("getShareTagTail: no response");
            }
            // A payload that cannot be parsed throws here as well and reaches the subscriber as
            // onError.
            GetShareTagTailRsp result = GetShareTagTailRsp.parseFrom(rsp.getData());
            Logger.logVerboseTagged(TAG, "getShareTagTail " + result);
            return result;
        });
    }
}
