/*
 * Fetches the list of rooms used for sliding between live shows. fetchRoomList returns a cold
 * Observable: each subscription sends one synchronous packet on an io thread, turns the reply into
 * LiveShow objects and delivers them on the main thread. A null reply or a non-zero retCode ends
 * the stream with an error instead of a list.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.data.LiveRoomInfo;
import com.evteria.live.data.LiveShow;
import com.evteria.live.proto.HotChannel.GetRoomSlidingListReq;
import com.evteria.live.proto.HotChannel.GetRoomSlidingListRsp;
import com.evteria.live.proto.LiveShow.SimpleLiveItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RoomSlideRepository {

    public Observable<List<LiveShow>> fetchRoomList(long currLiveId) {
        return Observable.create(new ObservableOnSubscribe<List<LiveShow>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LiveShow>> emitter) throws Exception {
                // The request carries the current user's uid, with the given id sent as the anchor
                // id.
                GetRoomSlidingListReq req = new GetRoomSlidingListReq.Builder()
                        .setUid(MyUserInfoManager.getInstance().getUid())
                        .setAnchorId(currLiveId)
                        .build();
                PacketData packetData = new PacketData();
                packetData.setCommand("zhibo.recommend.roomslidinglist");
                packetData.setData(req.toByteArray());
                // Blocks the io thread until a reply arrives or the 10000 timeout argument given
                // to sendSync runs out; a null result is reported as an error below.
                PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);

                if (rspData == null) {
                    emitter.onError(new Throwable("fetchRoomListFromServer response is null"));
                    return;
                }

                try {
                    GetRoomSlidingListRsp rsp = GetRoomSlidingListRsp.parseFrom(rspData.getData());

                    if (rsp.getRetCode() == 0) {
                        Logger.logVerboseTagged("RoomSlidePresenter", "fetchRoomListFromServer rsp list=" + rsp.getItemsList().toString());

                        // Items keep the server's order, each converted through a LiveRoomInfo; an
                        // empty item list still emits an empty list and then completes.
                        List<LiveShow> list = new ArrayList<>();
                        for (SimpleLiveItem item : rsp.getItemsList()) {
                            LiveShow show = new LiveShow();
                            show.parse(new LiveRoomInfo(item.getLiveInfo()));
                            list.add(show);
                        }

                        emitter.onNext(list);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Throwable("fetchRoomListFromServer error code ret code=" + rsp.getRetCode()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
