/*
 * Reacts to password verification results for a replay feed on the replay detail screen. Forbidden
 * access, a wrong password and other failures each show a toast, and error code 5001 gets its own
 * room-not-exist message. A verified replay whose history response has a playback URL opens the
 * video detail activity. It passes that URL, the password, and the feed's owner, id and content
 * type. Finishing and live verification need no action here.
 */
package com.evteria.live.feeds.activity;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HisLive;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.utils.PasswordVerifier;

/**
 * Callback for password-protected replay verification.
 */
class PasswordVerifyCallback implements PasswordVerifier.VerifyResultListener {
    final ShowFeedsReplaysetDetailActivity activity;
    final FeedsInfo feedsModel;

    PasswordVerifyCallback(ShowFeedsReplaysetDetailActivity activity, FeedsInfo feedsModel) {
        this.activity = activity;
        this.feedsModel = feedsModel;
    }

    @Override
    public void onViewForbidden() {
        ServiceLocator.getToastUtil().showContextToast(activity, activity.getString(R.string.token_live_error_toast_exceed_token_retry_limit));
    }

    @Override
    public void onPasswordWrong() {
        ServiceLocator.getToastUtil().showContextToast(activity, activity.getString(R.string.token_live_error_toast_token_error));
    }

    @Override
    public void onVerifyFail(int errCode) {
        // 5001 is the code shown as a missing room; every other code falls back to the generic
        // failure text.
        if (errCode == 5001) {
            // 房间不存在
            ServiceLocator.getToastUtil().showContextToast(activity, activity.getString(R.string.token_live_error_toast_room_not_exist));
        } else {
            // 其它错误
            ServiceLocator.getToastUtil().showContextToast(activity, activity.getString(R.string.rsp_failure));
        }
    }

    /**
     * No cleanup is needed when verification ends.
     */
    @Override
    public void onVerifyFinish() {
    }

    /**
     * This screen handles only replays, so a live verification result is ignored.
     */
    @Override
    public void onLiveVerified(RoomInfoRsp result, String password) {
    }

    @Override
    public void onReplayVerified(HistoryRoomInfoRsp result, String password) {
        HisLive hisLive = result.getHisLive();
        // With no HisLive or an empty URL there is nothing to play, so the response is logged and
        // nothing is launched.
        if (hisLive == null || TextUtils.isEmpty(hisLive.getUrl())) {
            Logger.logErrorTagged(
                    "ShowFeedsReplaysetDetailActivity",
                    "HisLive is null, HistoryRoomInfoRsp:" + result);
        } else {
            // The password is passed on with the URL, and f1 is passed as a fixed launch argument.
            FeedsDetailForVideoActivity.launchWithVideoUrl(
                    activity, feedsModel.getOwnerUserId(), activity.buildChannelParam(),
                    feedsModel.getFeedsInfoId(), feedsModel.getFeedsContentType(), "f1",
                    hisLive.getUrl(), password);
        }
    }
}
