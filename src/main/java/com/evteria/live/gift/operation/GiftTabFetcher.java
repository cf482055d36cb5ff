/*
 * Source for an Observable that requests the gift tab list for one zuid. On subscribe it builds a
 * request carrying the current account's uuid and the zuid, sends it synchronously under the mall
 * tab list command, and parses the reply into a GetGiftTabRsp. Because sendSync is used, the
 * subscribing thread waits until the reply arrives.
 */
package com.evteria.live.gift.operation;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.GiftWireError.GiftProto;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class GiftTabFetcher implements ObservableOnSubscribe<GiftProto.GetGiftTabRsp> {
    final GiftOperation owner;
    final long zuid;

    GiftTabFetcher(GiftOperation owner, long zuid) {
        this.owner = owner;
        this.zuid = zuid;
    }

    @Override
    public void subscribe(ObservableEmitter<GiftProto.GetGiftTabRsp> emitter) throws Exception {
        GiftProto.GetGiftTabReq req =
                GiftProto.GetGiftTabReq.newBuilder().setUuid(AccountManager2.getInstance().getUuidAsLong()).setZuid(zuid).build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.mall.getgifttablist");
        data.setData(req.toByteArray());

        PacketData response = PacketSender.getInstance().sendSync(data);
        // A null response also lands in this catch, since getData() is called inside the try; any
        // failure is printed and passed to onError.
        try {
            GiftProto.GetGiftTabRsp rsp = GiftProto.GetGiftTabRsp.parseFrom(response.getData());
            emitter.onNext(rsp);
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }
}
