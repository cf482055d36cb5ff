/*
 * Fetches the latest messages of a room: a protobuf request carrying the room id is sent
 * synchronously through PacketSender, the reply is parsed into a LastestMessageResponse and
 * emitted to a LastestMessageObserver, which calls the Callback. The work runs on the io
 * scheduler, results arrive on the Android main thread, and the stream is tied to the presenter's
 * DESTROY event.
 */
package com.evteria.live.video.presenter;

import com.common.mvp.PresenterEvent;
import com.common.mvp.BasePresenter;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.LiveMessage.LastestMessageRequest;
import com.evteria.live.proto.LiveMessage.LastestMessageResponse;
import com.evteria.live.proto.LiveMessage.Message;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

public class LastestMessagePresenter extends BasePresenter {
    public interface Callback {
        void onMessages(List<Message> msgList);
        void onError(Throwable error);
    }

    public void loadLastestMessage(String roomID,final Callback callback) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                LastestMessageRequest bodyRequest = new LastestMessageRequest.Builder()
                        .setRoomId(roomID)
                        .build();

                PacketData packetData = new PacketData();
                packetData.setData(bodyRequest.toByteArray());
                packetData.setCommand("zhibo.get.lastestMsg");
                // sendSync blocks until a reply arrives, which is why the subscription runs on the
                // io scheduler.
                PacketData data = PacketSender.getInstance().sendSync(packetData);
                // If parsing throws IOException, only a stack trace is printed and nothing is
                // emitted, so the callback receives neither messages nor an error.
                try {
                    LastestMessageResponse response = LastestMessageResponse.parseFrom(data.getData());
                    emitter.onNext(response);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).compose(bindUntilEvent(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LastestMessageObserver(this, callback));
    }

}
