/*
 * Reacts to the password check for a live room found in search. Error cases show the same toasts
 * as the replay callback, and a verified live builds a fresh LiveShow for WatchActivity. The new
 * LiveShow copies id, uid and nickname from the search result, takes its stream URL from the
 * RoomInfoRsp and carries the entered password; onReplayVerified and onVerifyFinish take no
 * action.
 */
package com.evteria.live.search;

import android.app.Activity;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.video.WatchActivity;

class LiveVerifyCallback implements PasswordVerifier.VerifyResultListener {
    final SearchAllCategoryAdapter.LiveViewHolder parentPresenter;
    final BaseAppActivity activity;
    final LiveShow show;

    LiveVerifyCallback(SearchAllCategoryAdapter.LiveViewHolder parentPresenter, BaseAppActivity activity, LiveShow show) {
        this.parentPresenter = parentPresenter;
        this.activity = activity;
        this.show = show;
    }

    @Override
    public void onViewForbidden() {
        ServiceLocator.getToastUtil()
                .showToast(R.string.token_live_error_toast_exceed_token_retry_limit);
    }

    @Override
    public void onPasswordWrong() {
        ServiceLocator.getToastUtil()
                .showToast(R.string.token_live_error_toast_token_error);
    }

    @Override
    public void onVerifyFail(int errorCode) {
        // 5001 shows the room-not-exist toast; every other code is formatted into rsp_failure.
        if (errorCode != 5001) {
            ServiceLocator.getToastUtil()
                    .showToast(activity.getString(R.string.rsp_failure, errorCode));
        } else {
            ServiceLocator.getToastUtil()
                    .showToast(R.string.token_live_error_toast_room_not_exist);
        }
    }

    @Override
    public void onLiveVerified(RoomInfoRsp rsp, String password) {
        // A new object is built rather than changing show, so the search result entry keeps its
        // own fields.
        LiveShow liveShow = new LiveShow();
        liveShow.setLiveId(show.getLiveId());
        liveShow.setUid(show.getUid());
        liveShow.setUrl(rsp.getDownStreamUrl());
        liveShow.setNickname(show.getNickname());
        liveShow.setPassword(password);
        liveShow.setLiveType(4);
        // The row's context is cast to Activity, so the view must sit in an Activity context or
        // the cast throws ClassCastException.
        WatchActivity.openActivity(
                (Activity) parentPresenter.itemRoot.getContext(),
                liveShow);
    }

    @Override
    public void onReplayVerified(HistoryRoomInfoRsp rsp, String password) {

    }

    @Override
    public void onVerifyFinish() {

    }
}
