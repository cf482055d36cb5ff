/*
 * Requests a user's box award by uuid and reports a granted gift to the AwardListener given at
 * construction. requestBoxAward sends the request and parses the reply on an io thread.
 * AwardSubscriber then handles the reply on the main thread, where only retCode 0 reaches
 * onGiftAwarded. bindUntilEvent ties the subscription to the presenter's lifecycle.
 */
package com.evteria.live.presenter;

import com.common.mvp.BasePresenter;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Incentive.GetBoxAwardReq;
import com.evteria.live.proto.Incentive.GetBoxAwardRps;
import com.evteria.live.proto.LiveCommon.GiftInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class BoxAwardPresenter extends BasePresenter {
    /**
     * Package-private so AwardSubscriber can reach the listener through the presenter.
     */
    AwardListener listener;

    public interface AwardListener {
        void onGiftAwarded(GiftInfo info);
    }

    public BoxAwardPresenter(AwardListener listener) {
        this.listener = listener;
    }

    public void requestBoxAward(long uuid) {
        Observable.create(emitter -> {
            GetBoxAwardReq req = new GetBoxAwardReq.Builder().setUuid(uuid).build();
            PacketData packetData = new PacketData();
            packetData.setData(req.toByteArray());
            packetData.setCommand("zhibo.heavenBox.getUserRewardInfo");
            PacketData response = PacketSender.getInstance().sendSync(packetData, 10000);
            try {
                emitter.onNext(GetBoxAwardRps.parseFrom(response.getData()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent())
                .subscribe(new AwardSubscriber(this));
    }
}
