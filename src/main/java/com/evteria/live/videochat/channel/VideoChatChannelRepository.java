/*
 * Fetches anchor lists from the server as RxJava Observables: a general anchor list, a recommend
 * list with optional location, and the user's following list. Each method builds a protobuf
 * request with uid, start and limit, sends it through PacketSender.sendSync under its own command,
 * and parses the reply into an AnchorListResult. The methods differ on failure: the anchor and
 * following lists complete with or without a result, while the recommend list reports every
 * failure through onError.
 */
package com.evteria.live.videochat.channel;

import com.common.log.Logger;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.VideoChat.GetP2pLiveAnchorReq;
import com.evteria.live.proto.VideoChat.GetP2pLiveAnchorRsp;
import com.evteria.live.proto.VideoChat.GetP2pLiveFollowingListReq;
import com.evteria.live.proto.VideoChat.GetP2pLiveFollowingListRsp;
import com.evteria.live.proto.VideoChat.GetP2pLiveRecommendListReq;
import com.evteria.live.proto.VideoChat.GetP2pLiveRecommendListRsp;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class VideoChatChannelRepository {
    private static final String TAG = "VideoChatChannelRepository";

    /**
     * Returns an Observable that emits at most one AnchorListResult and then completes.
     */
    public Observable<AnchorListResult> getAnchorList(final long uid, final int nextStart, final int limit, final int gender) {
        Logger.logVerboseTagged(VideoChatChannelRepository.TAG, " getAnchorList uid: " + uid + " start: "
                + nextStart + " limit: " + limit + ", gender " + gender);
        // Nothing is sent until subscription. Each subscription then sends its own request on the
        // subscribing thread, with 10 * 1000 passed as the timeout.
        return Observable.create((ObservableEmitter<AnchorListResult> emitter) -> {
            GetP2pLiveAnchorReq req = new GetP2pLiveAnchorReq.Builder().setUuid(uid).setStart(nextStart)
                    .setLimit(limit).setGender(gender).build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.p2plivelist.getanchorlist");
            // The request travels as serialized protobuf bytes set on the packet.
            data.setData(req.toByteArray());
            //retrive response
            PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
            if (rspData != null) {
                try {
                    GetP2pLiveAnchorRsp rsp = GetP2pLiveAnchorRsp.parseFrom(rspData.getData());
                    if (rsp != null) {
                        // A non-zero retCode is only logged; the result is still emitted, and the
                        // observer has to judge it.
                        if (rsp.getRetCode() != 0) {
                            Logger.logVerboseTagged(VideoChatChannelRepository.TAG, "getAnchorList rsp retCode: " + rsp.getRetCode());
                        }
                        emitter.onNext(new AnchorListResult(rsp));
                    } else {
                        Logger.logVerboseTagged(VideoChatChannelRepository.TAG, " getAnchorList rsp null");
                    }
                } catch (IOException e) {
                    // Parse errors are logged and swallowed, and the stream still completes.
                    Logger.logThrowable(VideoChatChannelRepository.TAG, e);
                    e.printStackTrace();
                }
            } else {
                Logger.logVerboseTagged(VideoChatChannelRepository.TAG, " getAnchorList rspData null");
            }
            // Reached on every path, including null or unparsable replies that emitted nothing, so
            // completion alone does not mean a page arrived.
            emitter.onComplete();
        });
    }


    /**
     * Emits one AnchorListResult and then completes on success, or a single onError on failure.
     */
    public Observable<AnchorListResult> getRecommendList(final long uid, final LocationData locationData, final int nextStart, final int limit, final int gender) {
        Logger.logVerboseTagged(VideoChatChannelRepository.TAG, " getRecommendList uid: " + uid + " start: "
                + nextStart + " limit: " + limit
                + " location: " + (locationData != null ? locationData.isValid() : " null")
                + " gender: " + gender);
        return Observable.create((ObservableEmitter<AnchorListResult> emitter) -> {
            GetP2pLiveRecommendListReq.Builder builder = new GetP2pLiveRecommendListReq.Builder().setUuid(uid).setStart(nextStart)
                    .setLimit(limit)
                    .setGender(gender);
            // The location is attached only when it is present and valid; otherwise the request
            // goes out without it.
            if (locationData != null && locationData.isValid()) {
                builder.setLocationInfo(locationData.toProto());
            }
            GetP2pLiveRecommendListReq req = builder.build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.p2plivelist.getrecommendlist");
            data.setData(req.toByteArray());
            //retrive response
            PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
            // Each failure below (a missing reply, a parse error, a null message or a non-zero
            // retCode) ends in onError and never in onComplete.
            if (rspData != null) {
                try {
                    GetP2pLiveRecommendListRsp rsp = GetP2pLiveRecommendListRsp.parseFrom(rspData.getData());
                    if (rsp != null) {
                        // Unlike the other two methods, this one counts a reply as a success only
                        // when retCode is 0.
                        if (rsp.getRetCode() == 0) {
                            emitter.onNext(new AnchorListResult(rsp));
                            emitter.onComplete();
                        } else {
                            Logger.logVerboseTagged(VideoChatChannelRepository.TAG, " getRecommendList rsp retcode: " + rsp.getRetCode());
                            emitter.onError(new Throwable("getRecommendList rsp retCode:" + rsp.getRetCode()));
                        }
                    } else {
                        Logger.logVerboseTagged(VideoChatChannelRepository.TAG, " getRecommendList rsp null");
                        emitter.onError(new Throwable("getRecommendList rsp null"));
                    }
                } catch (IOException e) {
                    Logger.logThrowable(VideoChatChannelRepository.TAG, e);
                    e.printStackTrace();
                    emitter.onError(new Throwable("getRecommendList rsp null"));
                }
            } else {
                Logger.logVerboseTagged(VideoChatChannelRepository.TAG, " getRecommendList rspData null");
                emitter.onError(new Throwable("getRecommendList rspData is null"));
            }
        });
    }

    /**
     * Emits at most one AnchorListResult and always completes; no gender filter is sent with this
     * request.
     */
    public Observable<AnchorListResult> getFollowList(final long uid, final int nextStart, final int limit) {
        Logger.logVerboseTagged(VideoChatChannelRepository.TAG, " getFollowList uid: " + uid + " start: "
                + nextStart + " limit: " + limit);
        return Observable.create((ObservableEmitter<AnchorListResult> emitter) -> {
            GetP2pLiveFollowingListReq req = new GetP2pLiveFollowingListReq.Builder().setUuid(uid).setStart(nextStart)
                    .setLimit(limit).build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.p2plivelist.getfollowinglist");
            data.setData(req.toByteArray());
            //retrive response
            PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
            if (rspData != null) {
                try {
                    GetP2pLiveFollowingListRsp rsp = GetP2pLiveFollowingListRsp.parseFrom(rspData.getData());
                    if (rsp != null) {
                        // As in getAnchorList, a non-zero retCode is only logged, and the result
                        // is still emitted.
                        if (rsp.getRetCode() != 0) {
                            Logger.logVerboseTagged(VideoChatChannelRepository.TAG, "getFollowList rsp retCode: " + rsp.getRetCode());
                        }
                        emitter.onNext(new AnchorListResult(rsp));
                    } else {
                        Logger.logVerboseTagged(VideoChatChannelRepository.TAG, " getFollowList rsp null");
                    }
                } catch (IOException e) {
                    Logger.logThrowable(VideoChatChannelRepository.TAG, e);
                    e.printStackTrace();
                }
            } else {
                Logger.logVerboseTagged(VideoChatChannelRepository.TAG, " getFollowList rspData null");
            }
            // Completes on every path. FollowListObserver clears the activity's loading flag at
            // this point even when no page was emitted.
            emitter.onComplete();
        });
    }
}
