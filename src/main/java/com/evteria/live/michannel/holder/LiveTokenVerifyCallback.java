/*
 * Handles the outcome of PasswordVerifier for a password-protected live item, turning each outcome
 * into a toast or the watch screen. A verified live show becomes a LiveShow made from the item's
 * id, uid and nickname, the response's stream URL and the entered password, which is then opened
 * in WatchActivity. Replay and finish outcomes do nothing here.
 */
package com.evteria.live.michannel.holder;

import com.common.utils.ServiceLocator;
import com.evteria.live.data.LiveShow;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.video.WatchActivity;

class LiveTokenVerifyCallback implements PasswordVerifier.VerifyResultListener {
    final BaseChannelHolder parent;
    final ChannelLiveViewModel.LiveItem liveItem;

    LiveTokenVerifyCallback(BaseChannelHolder parent, ChannelLiveViewModel.LiveItem liveItem) {
        this.parent = parent;
        this.liveItem = liveItem;
    }

    @Override
    public void onViewForbidden() {
        // Shown when the retry limit for entering the password has been exceeded.
        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.token_live_error_toast_exceed_token_retry_limit));
    }

    @Override
    public void onLiveVerified(RoomInfoRsp rsp, String password) {
        LiveShow liveShow = new LiveShow();
        liveShow.setLiveId(this.liveItem.getId());
        liveShow.setUid(this.liveItem.getUser().getUid());
        liveShow.setUrl(rsp.getDownStreamUrl());
        liveShow.setNickname(this.liveItem.getUser().getNickname());
        // The password that passed verification is passed on with the show.
        liveShow.setPassword(password);
        liveShow.setLiveType(4);
        // Opens on whatever activity is on top when verification returns, not on a context held by
        // this callback.
        WatchActivity.open(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), liveShow);
    }

    @Override
    public void onReplayVerified(HistoryRoomInfoRsp rsp, String password) {
    }

    @Override
    public void onVerifyFail(int errorCode) {
        // Code 5001 gets the room-not-exist message. Any other code is formatted into rsp_failure,
        // so code 1234 shows that message with 1234 in it.
        if (errorCode != 5001) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.rsp_failure, Integer.valueOf(errorCode)));
        } else {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.token_live_error_toast_room_not_exist));
        }
    }

    @Override
    public void onVerifyFinish() {
    }

    @Override
    public void onPasswordWrong() {
        // Shown when the entered password is rejected.
        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.token_live_error_toast_token_error));
    }
}
