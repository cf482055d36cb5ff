/*
 * Result listener for password verification of a live room opened from a profile feed. Failures
 * become toasts, and a successful live verification turns the stored feed into a LiveShow and
 * opens WatchActivity. The replay callbacks do nothing because this listener is only attached for
 * live rooms. The context must be an Activity, since the success path casts it.
 */
package com.evteria.live.infomation.module.feeds;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.evteria.live.data.LiveShow;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.video.WatchActivity;

class LiveTokenCallback implements PasswordVerifier.VerifyResultListener {
    final Context context;
    final FeedsInfo feed;
    final View view;
    final PersonInfoFeedsClickListener outer;

    LiveTokenCallback(PersonInfoFeedsClickListener outer, Context activity, FeedsInfo feed, View view) {
        this.outer = outer;
        this.context = activity;
        this.feed = feed;
        this.view = view;
    }

    @Override
    public void onViewForbidden() {
        ServiceLocator.getToastUtil().showToast(context.getString(R.string.token_live_error_toast_exceed_token_retry_limit));
    }

    @Override
    public void onPasswordWrong() {
        ServiceLocator.getToastUtil().showToast(context.getString(R.string.token_live_error_toast_token_error));
    }

    @Override
    public void onVerifyFail(int errorCode) {
        // Error code 5001 gets the room-not-exist message; every other code is shown through the
        // generic failure string with the code filled in.
        if (errorCode != 5001) {
            ServiceLocator.getToastUtil().showToast(context.getString(R.string.rsp_failure, errorCode));
        } else {
            ServiceLocator.getToastUtil().showToast(context.getString(R.string.token_live_error_toast_room_not_exist));
        }
    }

    @Override
    public void onLiveVerified(RoomInfoRsp rsp, String password) {
        LiveShow liveShow = new LiveShow();
        liveShow.parse(feed);
        liveShow.setPassword(password);
        liveShow.setUrl(rsp.getDownStreamUrl());
        // The show is filled from the feed first, then given the verified password and the stream
        // URL from the response, and finally tagged as live type 4.
        liveShow.setLiveType(4);
        // The watch screen opens only when this room differs from the live id CurrentLiveManager
        // reports as current.
        if (!CurrentLiveManager.getInstance().getCurrentLiveId().equals(liveShow.getLiveId())) {
            WatchActivity.launch((Activity) context, liveShow, null, view, 2);
        }
    }

    @Override
    public void onReplayVerified(HistoryRoomInfoRsp rsp, String password) {
    }

    @Override
    public void onVerifyFinish() {
    }
}
