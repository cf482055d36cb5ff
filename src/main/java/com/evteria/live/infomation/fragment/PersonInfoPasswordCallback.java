/*
 * Turns the result of a password check on a person's live room into UI. A verified live room opens
 * WatchActivity. A refused view, a wrong password or a failed request each shows its own toast.
 * The room id, uid and nickname come from the fragment's current user, so that user must be set
 * before verification completes.
 */
package com.evteria.live.infomation.fragment;

import com.common.utils.ServiceLocator;
import com.evteria.live.data.LiveShow;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.video.WatchActivity;

/**
 * 个人页面观看界面，密码验证回调
 */
class PersonInfoPasswordCallback implements PasswordVerifier.VerifyResultListener {
    /**
     * The fragment's user is read when a callback fires, not when this object is built, so
     * whichever user it holds at that moment decides the room that opens.
     */
    final PersonInformationFragment fragment;
    final PersonInfoActivity activity;

    PersonInfoPasswordCallback(PersonInformationFragment fragment, PersonInfoActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onLiveVerified(RoomInfoRsp rsp, String password) {
        LiveShow liveShow = new LiveShow();
        liveShow.setLiveId(fragment.user.getRoomId());
        liveShow.setUid(fragment.user.getUid());
        liveShow.setUrl(rsp.getDownStreamUrl());
        liveShow.setNickname(fragment.user.getNickname());
        // The password that just passed the check is carried in the LiveShow, so the watch screen
        // gets the same value.
        liveShow.setPassword(password);
        liveShow.setLiveType(4);
        WatchActivity.openActivity(activity, liveShow);
    }

    @Override
    public void onReplayVerified(HistoryRoomInfoRsp rsp, String password) {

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
    public void onVerifyFinish() {
    }

    @Override
    public void onVerifyFail(int errorCode) {
        // 5001: the room does not exist
        if (errorCode == 5001) {
            ServiceLocator.getToastUtil().showContextToast(activity, activity.getString(R.string.token_live_error_toast_room_not_exist));
        } else {
            // Any code other than 5001 is shown in the generic failure text, with the code
            // formatted into it.
            ServiceLocator.getToastUtil().showContextToast(activity, activity.getString(R.string.rsp_failure, errorCode));
        }
    }
}
