/*
 * Fetches the anchor configuration for the current user as a cold Observable. The request is built
 * and sent only when a caller subscribes, and the blocking send runs on an io thread. The parsed
 * GetAnchorConfigRsp is delivered on the main thread, and the subscription ends with the
 * presenter's bindUntilEvent.
 */
package com.evteria.live.presenter;

import com.common.mvp.BasePresenter;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Live2.GetAnchorConfigReq;
import com.evteria.live.proto.Live2.GetAnchorConfigRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class AnchorConfigPresenter extends BasePresenter {

    /**
     * Returns the stream without starting it; nothing is sent until someone subscribes.
     */
    public Observable<GetAnchorConfigRsp> fetchAnchorConfig() {
        return Observable.create((ObservableEmitter<GetAnchorConfigRsp> emitter) -> {
            long uuid = MyUserInfoManager.getInstance().getUid();
            GetAnchorConfigReq req = new GetAnchorConfigReq.Builder()
                    .setZuid(uuid)
                    .build();
            PacketData packetData = new PacketData();
            packetData.setData(req.toByteArray());
            packetData.setCommand("zhibo.live.getanchorconfig");

            PacketData packetData1 = PacketSender.getInstance().sendSync(packetData);
            // A null reply packet is reported as an error rather than parsed.
            if (packetData1 != null) {
                try {
                    GetAnchorConfigRsp rsp = GetAnchorConfigRsp.parseFrom(packetData1.getData());
                    emitter.onNext(rsp);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Parse failures use the same "rsp is null" message as a missing reply, so
                    // downstream code cannot tell the two apart.
                    emitter.onError(new Throwable("rsp is null"));
                }
            } else {
                emitter.onError(new Throwable("rsp is null"));
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent());
    }
}
