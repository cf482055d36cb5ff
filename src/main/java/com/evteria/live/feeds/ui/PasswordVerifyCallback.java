/*
 * Receives the result of a password check before a protected replay opens, and turns each outcome
 * into feedback. Too many tries, a wrong password and a failed request each show a toast. A
 * verified replay launches the video detail screen with the replay URL and the token. The
 * live-verified and finish callbacks do nothing.
 */
package com.evteria.live.feeds.ui;

import android.content.Context;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.activity.FeedsDetailForVideoActivity;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HisLive;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.utils.PasswordVerifier;

class PasswordVerifyCallback implements PasswordVerifier.VerifyResultListener {
    final DefaultFeedsInfoClickListener owner;
    final Context context;
    final FeedsInfo feedsInfo;

    PasswordVerifyCallback(DefaultFeedsInfoClickListener owner, Context context, FeedsInfo feedsInfo) {
        this.owner = owner;
        this.context = context;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void onViewForbidden() {
        ServiceLocator.getToastUtil().showContextToast(context, context.getString(R.string.token_live_error_toast_exceed_token_retry_limit));
    }

    @Override
    public void onPasswordWrong() {
        ServiceLocator.getToastUtil().showContextToast(context, context.getString(R.string.token_live_error_toast_token_error));
    }

    @Override
    public void onReplayVerified(HistoryRoomInfoRsp historyRoomInfoRsp, String token) {
        HisLive liveInfo = historyRoomInfoRsp.getHisLive();
        // The detail screen opens only when the replay info carries a non-empty URL. It receives
        // the feed owner's id, the owner's channel parameter, the feed id, the content type, the
        // URL and the token. Otherwise the response is only logged.
        if (liveInfo != null && !TextUtils.isEmpty(liveInfo.getUrl())) {
            FeedsDetailForVideoActivity.launchWithVideoUrl(context, feedsInfo.getOwnerUserId(), owner.getChannelParam(),
                    feedsInfo.getFeedsInfoId(), feedsInfo.getFeedsContentType(), "f1", liveInfo.getUrl(), token);
        } else {
            Logger.logErrorTagged("DefaultFeedsInfoClickListener", "HisLive is null, HistoryRoomInfoRsp:" + historyRoomInfoRsp);
        }
    }

    @Override
    public void onLiveVerified(RoomInfoRsp roomInfoRsp, String token) {
        // no-op
    }

    @Override
    public void onVerifyFail(int errCode) {
        // Error code 5001 gets the room-not-exist message, and any other code is formatted into
        // the generic failure string.
        if (errCode != 5001) {
            ServiceLocator.getToastUtil().showContextToast(context, context.getString(R.string.rsp_failure, errCode));
        } else {
            ServiceLocator.getToastUtil().showContextToast(context, context.getString(R.string.token_live_error_toast_room_not_exist));
        }
    }

    @Override
    public void onVerifyFinish() {
        // no-op
    }
}
