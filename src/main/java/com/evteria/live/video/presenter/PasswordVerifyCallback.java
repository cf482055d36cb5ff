/*
 * Handles the outcome of password verification for a locked room. Failures show a toast, and
 * success opens the room in WatchActivity. onLiveVerified builds a LiveShow from the stored User,
 * the verified room response and the token, then closes the presenter's activity, as
 * EnterRoomObserver does for open rooms. Replay results and the finish signal are ignored.
 */
package com.evteria.live.video.presenter;

import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.video.WatchActivity;

class PasswordVerifyCallback implements PasswordVerifier.VerifyResultListener {
    final LineAnchorToAnchorCoverPresenter presenter;
    final BaseAppActivity activity;
    final User user;

    PasswordVerifyCallback(LineAnchorToAnchorCoverPresenter presenter, BaseAppActivity activity, User user) {
        this.presenter = presenter;
        this.activity = activity;
        this.user = user;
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
    public void onVerifyFail(int errcode) {
        // Code 5001 shows the room-not-exist toast. Any other code is put into the generic
        // rsp_failure message, so 1234 yields that message with 1234 filled in.
        if (errcode != 5001) {
            ServiceLocator.getToastUtil().showContextToast(activity, activity.getString(R.string.rsp_failure, errcode));
        } else {
            ServiceLocator.getToastUtil().showContextToast(activity, activity.getString(R.string.token_live_error_toast_room_not_exist));
        }
    }

    @Override
    public void onLiveVerified(RoomInfoRsp rsp, String token) {
        LiveShow liveShow = new LiveShow();
        liveShow.setLiveId(user.getRoomId());
        liveShow.setUid(user.getUid());
        // The stream URL comes from the verified room response, not from the User, and the token
        // is passed as the password.
        liveShow.setUrl(rsp.getDownStreamUrl());
        liveShow.setNickname(user.getNickname());
        liveShow.setPassword(token);
        // Live type 4 matches the password-room type that EnterRoomObserver checks before
        // verifying.
        liveShow.setLiveType(4);
        WatchActivity.openActivity(activity, liveShow);
        // Closes the presenter's activity, the same BaseAppActivity this callback was given.
        presenter.mActivity.finish();
    }

    @Override
    public void onReplayVerified(HistoryRoomInfoRsp replayInfo, String token) {

    }

    @Override
    public void onVerifyFinish() {

    }
}
