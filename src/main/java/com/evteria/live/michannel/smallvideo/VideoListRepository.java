/*
 * Wraps four requests to the packet service in RxJava Observables, one per server command: the
 * main waterfall list, a sub-channel list, and two liked lists. Each Observable builds its
 * protobuf request only when subscribed and sends it with sendSync and a timeout argument of
 * 10000. It then parses the reply and emits it, followed by completion, only when the return code
 * is 0. A missing reply, null payload or non-zero code becomes an onError, and so does a parse
 * IOException.
 */
package com.evteria.live.michannel.smallvideo;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.CommonChannel.GetLikedVideoReq;
import com.evteria.live.proto.CommonChannel.GetLikedVideoRsp;
import com.evteria.live.proto.CommonChannel.GetWaterfallListReq;
import com.evteria.live.proto.CommonChannel.GetWaterfallListRsp;
import com.evteria.live.proto.CommonChannel.GetWaterfallSubListReq;
import com.evteria.live.proto.CommonChannel.GetWaterfallSubListRsp;
import com.evteria.live.utils.LocationHelper;

import io.reactivex.Observable;

import java.io.IOException;

import okio.ByteString;

public class VideoListRepository
{
	/**
	 * Parameter names do not match their use: offset is sent as the channel id and count as the
	 * operation type.
	 */
	public Observable<GetWaterfallListRsp> getVideoWaterfallList(long uuid, int offset, int count, ByteString param) {
		return Observable.create(emitter -> {
            GetWaterfallListReq.Builder builder=new GetWaterfallListReq.Builder().setUid(uuid).setOperType(count).setChannelId(offset);
            // The param bytes are passed through as given and only set when non-null.
            if(param!=null){
                builder.setParam(param);
            }
            // Location is added only when the app holds location permission and the helper returns
            // a valid coordinate; otherwise the request goes out without it.
            if(PermissionUtils.checkAccessLocation(ServiceLocator.getApplication())){
                LocationData coordinate=LocationHelper.getInstance().getCoordinate(2000L);
                if(coordinate!=null&&coordinate.isValid()){
                    builder.setLocation(coordinate.toProto());
                }
            }
            GetWaterfallListReq build=builder.build();
            PacketData data = new PacketData();
            data.setData(build.toByteArray());
            data.setCommand("zhibo.recommend.videolist");
            Logger.logVerboseTagged("GetVideoListRepository"," getVideoWaterfallList request \uff1a "+build.toString());
            PacketData send=PacketSender.getInstance().sendSync(data, 10000);
            try {
                if (send != null) {
                    byte[] byteData =send.getData();
                    if(byteData != null) {
                        GetWaterfallListRsp parseFrom=GetWaterfallListRsp.parseFrom(byteData);
                        Logger.logVerboseTagged("GetVideoListRepository", "getVideoWaterfallList ret Code : " + parseFrom.getRet());
                        // Returning here keeps the generic onError below from firing after
                        // onComplete.
                        if(parseFrom.getRet()==0){
                            emitter.onNext(parseFrom);
                            emitter.onComplete();
                            return;
                        }
                    }
                }
                // Reached for a null packet, a null payload or a non-zero ret; all three produce
                // the same message.
                emitter.onError(new Throwable("getVideoWaterfallList wrong "));
            }catch(IOException e){
                Logger.logErrorTagged("GetVideoListRepository", " GetWaterfallListRsp catch  error");
                emitter.onError(e);
                e.printStackTrace();
            }
        });
	}

	/**
	 * Same flow as getVideoWaterfallList, sent under the videosublist command; offset again fills
	 * the channel id and count the operation type.
	 */
	public Observable<GetWaterfallSubListRsp> getSubChannelVideoList(long uuid, int offset, int count, ByteString param) {
		return Observable.create(emitter -> {
            GetWaterfallSubListReq.Builder builder = new GetWaterfallSubListReq.Builder().setUid(uuid).setChannelId(offset).setOperType(count);
            if(param!=null){
                builder.setParam(param);
            }
            if(PermissionUtils.checkAccessLocation(ServiceLocator.getApplication())){
                LocationData coordinate = LocationHelper.getInstance().getCoordinate(2000l);
                if(coordinate!=null&&coordinate.isValid()){
                    builder.setLocation(coordinate.toProto());
                }
            }
            GetWaterfallSubListReq build = builder.build();
            PacketData data = new PacketData();
            data.setData(build.toByteArray());
            data.setCommand("zhibo.recommend.videosublist");
            Logger.logVerboseTagged("GetVideoListRepository", " getSubChannelVideoList request \uff1a "+build.toString());
            PacketData send = PacketSender.getInstance().sendSync(data, 10000);
            try {
                if (send != null) {
                    byte[] byteData =send.getData();
                    if(byteData != null) {
                        GetWaterfallSubListRsp parseFrom=GetWaterfallSubListRsp.parseFrom(byteData);
                        Logger.logVerboseTagged("GetVideoListRepository", "getSubChannelVideoList ret Code : " + parseFrom.getRet());
                        if(parseFrom.getRet()==0){
                            emitter.onNext(parseFrom);
                            emitter.onComplete();
                            return;
                        }
                    }
                }
                emitter.onError(new Throwable("getSubChannelVideoList wrong "));
            }catch(IOException e){
                Logger.logErrorTagged("GetVideoListRepository", " getSubChannelVideoList catch  error");
                emitter.onError(e);
                e.printStackTrace();
            }
        });
	}

	/**
	 * The liked-list request carries only the user id and a start value, with no location or extra
	 * param; the consumer passes the response's next-start value on to the view.
	 */
	public Observable<GetLikedVideoRsp> getPraisedVideoList(long uid, long start) {
        return Observable.create(emitter -> {
            GetLikedVideoReq build = new GetLikedVideoReq.Builder().setUid(uid).setStart(start).build();
            PacketData data = new PacketData();
            data.setData(build.toByteArray());
            data.setCommand("zhibo.recommend.videolike");
            Logger.logVerboseTagged("GetVideoListRepository", " getPraisedVideoList request \uff1a "+build.toString());
            PacketData send = PacketSender.getInstance().sendSync(data, 10000);
            try {
                if (send != null) {
                    byte[] byteData =send.getData();
                    if(byteData != null) {
                        GetLikedVideoRsp parseFrom=GetLikedVideoRsp.parseFrom(byteData);
                        Logger.logVerboseTagged("GetVideoListRepository", "getPraisedVideoList ret Code : " + parseFrom.getRet());
                        if(parseFrom.getRet()==0){
                            emitter.onNext(parseFrom);
                            emitter.onComplete();
                            return;
                        }
                    }
                }
                emitter.onError(new Throwable("getPraisedVideoList wrong "));
            }catch(IOException e){
                Logger.logErrorTagged("GetVideoListRepository", " getPraisedVideoList catch  error");
                emitter.onError(e);
                e.printStackTrace();
            }
        });
	}

	/**
	 * Same request and response types as getPraisedVideoList; only the command string differs.
	 */
	public Observable<GetLikedVideoRsp> getPraisedMvList(long uid, long start) {
		return Observable.create(emitter -> {
            GetLikedVideoReq build = new GetLikedVideoReq.Builder().setUid(uid).setStart(start).build();
            PacketData data = new PacketData();
            data.setData(build.toByteArray());
            data.setCommand("zhibo.recommend.mvlike");
            Logger.logVerboseTagged("GetVideoListRepository", " getPraisedMvList request \uff1a "+build.toString());
            PacketData send = PacketSender.getInstance().sendSync(data, 10000);
            try {
                if (send != null) {
                    byte[] byteData =send.getData();
                    if(byteData != null) {
                        GetLikedVideoRsp parseFrom=GetLikedVideoRsp.parseFrom(byteData);
                        Logger.logVerboseTagged("GetVideoListRepository", "getPraisedMvList ret Code : " + parseFrom.getRet());
                        if(parseFrom.getRet()==0){
                            emitter.onNext(parseFrom);
                            emitter.onComplete();
                            return;
                        }
                    }
                }
                emitter.onError(new Throwable("getPraisedMvList wrong "));
            }catch(IOException e){
                Logger.logErrorTagged("GetVideoListRepository", " getPraisedMvList catch  error");
                emitter.onError(e);
                e.printStackTrace();
            }
        });
	}
}
