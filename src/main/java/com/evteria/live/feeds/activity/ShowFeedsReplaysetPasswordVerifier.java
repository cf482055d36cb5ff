/*
 * Handles the outcome of checking a password for a live room listed in a replay set. A verified
 * live room opens the video detail screen with the stream URL and token, unless that room is
 * already the current live. Each failure kind maps to its own toast, and the replay and finish
 * callbacks do nothing.
 */
package com.evteria.live.feeds.activity;

import com.common.utils.ServiceLocator;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.utils.PasswordVerifier;

class ShowFeedsReplaysetPasswordVerifier implements PasswordVerifier.VerifyResultListener {
    final ShowFeedsReplaysetDetailActivity activity;
    final FeedsInfo feedsModel;

    ShowFeedsReplaysetPasswordVerifier(ShowFeedsReplaysetDetailActivity activity,
                                       FeedsInfo feedsModel) {
        this.activity = activity;
        this.feedsModel = feedsModel;
    }

    public void onLiveVerified(RoomInfoRsp liveInfo, String token) {
        if (!CurrentLiveManager.getInstance().getCurrentLiveId().equals(this.feedsModel.getLiveShowId())) {
            // The detail screen receives the owner, the channel parameter, the feed id and content
            // type, the source tag f1, the downstream URL from liveInfo and the verification
            // token.
            FeedsDetailForVideoActivity.launchWithVideoUrl(this.activity, this.feedsModel.getOwnerUserId(),
                    this.activity.buildChannelParam(),
                    this.feedsModel.getFeedsInfoId(),
                    this.feedsModel.getFeedsContentType(), "f1", liveInfo.getDownStreamUrl(), token);
        }
    }

    public void onReplayVerified(HistoryRoomInfoRsp replyInfo, String token) {
    }

    public void onVerifyFail(int retCode) {
        // Code 5001 gets the room-not-found message. Any other code is shown inside the generic
        // failure text; for example, 3 yields that text formatted with 3.
        if (retCode != 5001) {
            ServiceLocator.getToastUtil().showToast(this.activity.getString(R.string.rsp_failure, Integer.valueOf(retCode)));
        } else {
            ServiceLocator.getToastUtil().showToast(this.activity.getString(R.string.token_live_error_toast_room_not_exist));
        }
    }

    public void onViewForbidden() {
        ServiceLocator.getToastUtil().showToast(this.activity.getString(R.string.token_live_error_toast_exceed_token_retry_limit));
    }

    public void onPasswordWrong() {
        ServiceLocator.getToastUtil().showToast(this.activity.getString(R.string.token_live_error_toast_token_error));
    }

    public void onVerifyFinish() {
    }
}
