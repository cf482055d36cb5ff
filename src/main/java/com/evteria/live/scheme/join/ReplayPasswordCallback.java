/*
 * Result listener for the replay password check that carries the prepared Bundle and activity. A
 * verified replay with a video address replaces extra_video_url, adds the password and goes to
 * jumpToReplay. The forbidden, wrong-password and failure outcomes show a toast, and
 * onVerifyFinish runs the playback exit step. Live-room verification is ignored.
 */
package com.evteria.live.scheme.join;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HisLive;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.utils.PasswordVerifier;

final class ReplayPasswordCallback implements PasswordVerifier.VerifyResultListener {
    final Bundle bundle;
    final BaseAppActivity activity;

    ReplayPasswordCallback(Bundle bundle, BaseAppActivity activity) {
        this.bundle = bundle;
        this.activity = activity;
    }

    @Override
    public void onLiveVerified(RoomInfoRsp rsp, String password) {
    }

    @Override
    public void onReplayVerified(HistoryRoomInfoRsp rsp, String password) {
        HisLive hisLive = rsp.getHisLive();
        // An empty address is handled like a missing replay: the response is logged and the exit
        // step runs instead of a launch.
        if (hisLive != null && !TextUtils.isEmpty(hisLive.getUrl())) {
            bundle.putString("extra_video_url", hisLive.getUrl());
            bundle.putString("extra_password", password);
            PlaybackSchemeHandler.jumpToReplay(bundle, activity);
        } else {
            Logger.logErrorTagged(PlaybackSchemeHandler.TAG, "HisLive is null, bundle=" + bundle + ", HistoryRoomInfoRsp:" + rsp);
            PlaybackSchemeHandler.finishIfNeeded(activity);
        }
    }

    @Override
    public void onViewForbidden() {
        ServiceLocator.getToastUtil().showToast(R.string.token_live_error_toast_exceed_token_retry_limit);
    }

    @Override
    public void onPasswordWrong() {
        ServiceLocator.getToastUtil().showToast(R.string.token_live_error_toast_token_error);
    }

    @Override
    public void onVerifyFail(int errCode) {
        // Error code 5001 gets the room-not-exist message. Any other code, for example 7, is
        // formatted into the generic failure text.
        if (errCode == 5001) {
            ServiceLocator.getToastUtil().showToast(R.string.token_live_error_toast_room_not_exist);
        } else {
            ServiceLocator.getToastUtil().showFormattedToast(R.string.rsp_failure, new Object[]{errCode});
        }
    }

    @Override
    public void onVerifyFinish() {
        // Closes the activity through the shared exit step when its flag is set, and also clears
        // the static channel parameter.
        PlaybackSchemeHandler.finishIfNeeded(activity);
    }
}
