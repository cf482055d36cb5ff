/*
 * Reacts to a my-room response by offering the user a rejoin of their live room. Responses with
 * app type 1 are dropped, and so are responses that arrive while the activity is not in the
 * foreground. Otherwise a rejoin dialog is shown. Its confirm action packs the response, its live
 * type and the stored clarity into a Bundle for rejoinLive. Its other action sends an end-live
 * request for targetId.
 */
package com.evteria.live.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.log.Logger;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.api.request2.EndLiveRequest;
import com.evteria.live.proto.Live.MyRoomRsp;
import com.evteria.live.utils.RoomDialogUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

class MyRoomHandler implements Consumer {
    final LiveMainActivity activity;
    final int liveClarity;
    final String targetId;

    MyRoomHandler(LiveMainActivity activity, int liveClarity, String targetId){
        this.activity = activity;
        this.liveClarity = liveClarity;
        this.targetId = targetId;
    }

    @Override
    public void accept(Object obj) throws Exception{
        onMyRoom((MyRoomRsp) obj);
    }

    public void onMyRoom(final MyRoomRsp myRoomRsp) throws Exception {
        Logger.logVerboseTagged("LiveMainActivity", "MyRoom onNext : \n" + myRoomRsp.toString());
        if (myRoomRsp.getAppType().intValue() == 1) {
            return;
        }
        Logger.logVerboseTagged("LiveMainActivity", "MyRoom mIsForeground=" + activity.mIsForeground);
        if (activity.mIsForeground) {
            if (myRoomRsp.getRoomStatus().intValue() == 2) {
                // For room status 2 a second MyRoomFetcher request runs on the io scheduler. The
                // bare subscribe() discards its result, and the DESTROY binding cuts the request
                // off when the activity is destroyed.
                Observable.create(new MyRoomFetcher(this)).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).subscribe();
            }
            RoomDialogUtils.showRejoinDialog(activity, myRoomRsp.getRoomStatus().intValue(), (dialog, which) -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("room_rsp", myRoomRsp);
                bundle.putInt("live_type", myRoomRsp.getType());
                bundle.putInt("live_clarity", liveClarity);
                activity.rejoinLive(bundle, 0);
            }, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // TextUtils.isEmpty covers both null and "", so in either case the dialog
                    // closes without sending an end request.
                    if (!TextUtils.isEmpty(targetId)) {
                        new EndLiveRequest(targetId).send();
                    }
                }
            });
        }
    }
}
