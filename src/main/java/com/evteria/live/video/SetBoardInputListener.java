/*
 * Drives the anchor announcement editor. It adjusts the room's views as the input opens and
 * closes, and on send submits the text as a board update. The request is built and sent
 * synchronously on an RxJava io thread, and the result goes to SetBoardObserver on the main
 * thread.
 */
package com.evteria.live.video;

import android.view.View;

import com.common.log.Logger;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.proto.Live.BoardInfo;
import com.evteria.live.proto.Live.SetBoardReq;
import com.evteria.live.proto.Live.SetBoardRsp;
import com.evteria.live.video.view.BaseInputArea;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class SetBoardInputListener implements BaseInputArea.InputAreaListener2 {
    final LiveActivity activity;

    SetBoardInputListener(LiveActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInputShown(int height) {
        activity.giftContinueView.onShowInput();
        activity.pauseBottomArea();
        if (activity.shouldHideComment()) {
            activity.commentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInputHidden() {
        Logger.logWarnTagged(activity.logTag, "onInputViewHided BaseInputArea");
        activity.giftContinueView.onHideInput();
        activity.commentView.setVisibility(View.VISIBLE);

        // Unlike LiveInputAreaListener, this listener does not call the activity's onInputHidden
        // hook.
        activity.resumeBottomArea();
    }


    @Override
    public void onHeightChanged() {
        activity.giftContinueView.onShowInput();
    }


    @Override
    public void onSendText(String announcementText, int vipViewerInfo) {
        Observable.create(emitter -> {
            BoardInfo boardInfo = new BoardInfo.Builder()
                    .setContent(announcementText)
                    .setType(0)
                    .build();

            // The request carries the anchor uid from roomData.getUid and the room id as the live
            // id.
            SetBoardReq setBoardReq = new SetBoardReq.Builder()
                    .setZuid(activity.roomData.getUid())
                    .setLiveId(activity.roomData.getRoomId())
                    .setBoard(boardInfo)
                    .build();

            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.live.setboard");
            packetData.setData(setBoardReq.toByteArray());
            packetData.setNeedCached(true);

            Logger.logVerboseTagged(activity.logTag, "SetBoardReq request:" + setBoardReq.toString());

            try {
                // The call waits at most 10000 ms for the reply; because it blocks, the work is
                // subscribed on Schedulers.io.
                PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);
                // A null packet or null data, a non-zero retCode, and any thrown exception such as
                // a parse failure all end in onError, which SetBoardObserver turns into the
                // announcement error toast.
                if (rspData != null && rspData.getData() != null) {
                    SetBoardRsp response = SetBoardRsp.parseFrom(rspData.getData());
                    Logger.logVerboseTagged(activity.logTag, "SetBoardReq response:" + response);
                    // Only a zero retCode is emitted, and the stream then completes.
                    if (response != null && response.getRetCode().intValue() == 0) {
                        emitter.onNext(response);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Throwable("SetBoardReq retCode != 0"));
                    }
                } else {
                    emitter.onError(new Throwable("SetBoardReq response is null "));
                }
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetBoardObserver(this, announcementText));
    }
}
