/*
 * Receives the outcome of a room-password check for a type-4 live link. Failures only show a
 * toast. A successful live check stores the token and stream URL on the pending LiveShow and hands
 * it to SchemeHandler.jumpToWatchActivity, while onVerifyFinish closes the scheme activity if the
 * jump asked for that.
 */
package com.evteria.live.scheme.join;

import com.common.utils.ServiceLocator;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.utils.PasswordVerifier;

final class TokenVerifyListener implements PasswordVerifier.VerifyResultListener {
    final LiveShow show;
    final BaseAppActivity activity;

    TokenVerifyListener(LiveShow show, BaseAppActivity activity) {
        this.show = show;
        this.activity = activity;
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
        // Error code 5001 gets a room-not-exist message. Any other code fills the rsp_failure
        // placeholder; for example, code 7 is shown inside that text.
        if (errCode == 5001) {
            ServiceLocator.getToastUtil().showToast(R.string.token_live_error_toast_room_not_exist);
        } else {
            ServiceLocator.getToastUtil().showFormattedToast(R.string.rsp_failure, new Object[]{errCode});
        }
    }

    @Override
    public void onLiveVerified(RoomInfoRsp roomRsp, String token) {
        // The jump is skipped when the verified room is already the current live, compared by live
        // id string.
        if (!CurrentLiveManager.getInstance().getCurrentLiveId().equals(show.getLiveId())) {
            show.setPassword(token);
            show.setUrl(roomRsp.getDownStreamUrl());
            show.setLiveType(4);
            SchemeHandler.jumpToWatchActivity(show, activity);
        }
    }

    @Override
    public void onReplayVerified(HistoryRoomInfoRsp historyRoomRsp, String token) {
    }

    @Override
    public void onVerifyFinish() {
        SchemeHandler.finishIfNeeded(activity);
    }
}
