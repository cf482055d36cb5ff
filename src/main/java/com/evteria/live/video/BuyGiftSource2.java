/*
 * Performs the gift purchase that pays for a barrage; LiveInputAreaListener runs it on an RxJava
 * io thread. It looks up the default gift record and falls back to a bare Gift that carries only
 * the default record id. It then emits the response of a single buyGift call and completes.
 */
package com.evteria.live.video;

import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.proto.Gift.BuyGiftRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class BuyGiftSource2 implements ObservableOnSubscribe<BuyGiftRsp> {
    final LiveInputAreaListener listener;
    final String message;

    BuyGiftSource2(LiveInputAreaListener listener, String message){
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void subscribe(ObservableEmitter<BuyGiftRsp> emitter) throws Exception {
        Gift gift = GiftManager.getGiftByRecordId(GiftManager.getDefaultRecordId());
        if (gift == null) {
            gift = new Gift();
            gift.setRecordId(Long.valueOf(GiftManager.getDefaultRecordId()));
        }

        // Both time arguments are the current time, and the message goes through filterText with
        // the room id first. An exception thrown here is routed by Observable.create to the
        // observer's onError.
        emitter.onNext(GiftManager.buyGift(gift, this.listener.activity.roomData.getUid(), this.listener.activity.roomData.getRoomId(), 0, System.currentTimeMillis(), System.currentTimeMillis(), this.listener.activity.inputArea.filterText(this.message, this.listener.activity.roomData.getRoomId()), this.listener.activity.roomData.getLiveType(), false, false));
        emitter.onComplete();
    }
}
