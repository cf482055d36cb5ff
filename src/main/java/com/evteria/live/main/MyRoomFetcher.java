/*
 * Sends a synchronous my-room request over the packet channel and turns the reply into a single
 * RxJava emission. On a zero return code it may first check a stored signal room against the
 * opponent's zuid, then emits the response and completes. Any other code, a null reply or a thrown
 * exception ends the stream with onError instead. The subscribing thread blocks for up to the
 * timeout passed to sendSync, so subscription belongs on a background scheduler.
 */
package com.evteria.live.main;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.call.CallManager;
import com.evteria.live.proto.Live.MyRoomReq;
import com.evteria.live.proto.Live.MyRoomRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class MyRoomFetcher implements ObservableOnSubscribe<MyRoomRsp>{
    final MyRoomHandler handler;

    MyRoomFetcher(MyRoomHandler handler){
        this.handler = handler;
    }

    @Override
    public void subscribe(ObservableEmitter<MyRoomRsp> emitter) throws Exception{
        try {
            // The account uuid is held as a string and parsed to long; a non-numeric value throws
            // NumberFormatException, which the catch below logs and passes to onError.
            MyRoomReq req = new MyRoomReq.Builder().setType(Integer.valueOf(1)).setUuid(Long.valueOf(Long.parseLong(AccountManager2.getInstance().getUuid()))).build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.live.myroom");
            data.setData(req.toByteArray());
            PacketData send = PacketSender.getInstance().sendSync(data, 10000);
            if (send != null) {
                MyRoomRsp parseFrom = MyRoomRsp.parseFrom(send.getData());
                if (parseFrom.getRetCode().intValue() == 0) {
                    // A stored id of 0, which is also the default when the key is absent, or any
                    // negative value skips the signal room check.
                    long signalRoomId = PreferenceUtils.getLong("sp_signal_room_id", 0L);
                    if (signalRoomId > 0) {
                        CallManager.checkSignalRoom(parseFrom.getOpponentInfo().getZuid().longValue(), signalRoomId);
                    }
                    emitter.onNext(parseFrom);
                    emitter.onComplete();
                    return;
                }
                emitter.onError(new Throwable("code: " + parseFrom.getRetCode()));
                return;
            }
            // A null reply from sendSync is reported with the localized server-not-responding
            // text, which is read through the handler's activity.
            emitter.onError(new Throwable(handler.activity.getString(R.string.send_failed_server_not_response)));
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            emitter.onError(e);
        }
    }
}
