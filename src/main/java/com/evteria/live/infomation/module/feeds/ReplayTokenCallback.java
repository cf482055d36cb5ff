/*
 * Result listener for password verification of a replay opened from a profile feed. Failures
 * become toasts tied to the stored context. A successful replay verification opens the video
 * detail screen with the replay URL from the response and the entered password. The live callback
 * does nothing because only replay verification attaches this listener.
 */
package com.evteria.live.infomation.module.feeds;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.activity.FeedsDetailForVideoActivity;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HisLive;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.utils.PasswordVerifier;

class ReplayTokenCallback implements PasswordVerifier.VerifyResultListener {
    final Context context;
    final FeedsInfo feed;
    final PersonInfoFeedsClickListener outer;

    ReplayTokenCallback(PersonInfoFeedsClickListener outer, Context activity, FeedsInfo feed) {
        this.outer = outer;
        this.context = activity;
        this.feed = feed;
    }

    @Override
    public void onViewForbidden() {
        ServiceLocator.getToastUtil().showContextToast(context,context.getString(R.string.token_live_error_toast_exceed_token_retry_limit));
    }

    @Override
    public void onPasswordWrong() {
        ServiceLocator.getToastUtil().showContextToast(context,context.getString(R.string.token_live_error_toast_token_error));
    }

    @Override
    public void onVerifyFail(int errorCode) {
        // Error code 5001 gets the room-not-exist message; every other code is shown through the
        // generic failure string with the code filled in.
        if (errorCode != 5001) {
            ServiceLocator.getToastUtil().showContextToast(context, context.getString(R.string.rsp_failure, errorCode));
        } else {
            ServiceLocator.getToastUtil().showContextToast(context, context.getString(R.string.token_live_error_toast_room_not_exist));
        }
    }

    @Override
    public void onLiveVerified(RoomInfoRsp rsp, String password) {
    }

    @Override
    public void onReplayVerified(HistoryRoomInfoRsp rsp, String password) {
        HisLive hisLive = rsp.getHisLive();
        // If the response has no HisLive or its URL is empty, verification ends without opening
        // anything and without a message.
        if (hisLive != null && !TextUtils.isEmpty(hisLive.getUrl())) {
            // The channel parameters come from the outer listener, so the detail screen sees the
            // same from value of 2 as an unprotected replay tap.
            FeedsDetailForVideoActivity.launchWithVideoUrl(context, feed.getOwnerUserId(), outer.getChannelParam(),
                    feed.getFeedsInfoId(), feed.getFeedsContentType(), "f1", hisLive.getUrl(), password);
        }
    }

    @Override
    public void onVerifyFinish() {
    }
}
