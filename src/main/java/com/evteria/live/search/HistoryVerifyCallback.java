/*
 * Reacts to the password check for a replay found in search. Failures show a toast, and a verified
 * replay opens FeedsDetailForVideoActivity with the replay URL and the entered password. The uid
 * and live id come from the stored search item, while the URL comes from the server response;
 * onLiveVerified and onVerifyFinish take no action.
 */
package com.evteria.live.search;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.feeds.activity.FeedsDetailForVideoActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HisLive;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.search.model.LiveSearchInfo;
import com.evteria.live.utils.PasswordVerifier;

class HistoryVerifyCallback implements PasswordVerifier.VerifyResultListener {
    final SearchAllCategoryAdapter.LiveViewHolder parentPresenter;
    final BaseAppActivity activity;
    final LiveSearchInfo historyItem;
    final ChannelParam channelParam;

    HistoryVerifyCallback(SearchAllCategoryAdapter.LiveViewHolder parentPresenter, BaseAppActivity activity, LiveSearchInfo historyItem, ChannelParam channelParam) {
        this.parentPresenter = parentPresenter;
        this.activity = activity;
        this.historyItem = historyItem;
        this.channelParam = channelParam;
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
        // Code 5001 gets the room-not-exist message; any other code is shown through the
        // rsp_failure string with the number filled in.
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

    }

    @Override
    public void onReplayVerified(HistoryRoomInfoRsp rsp, String password) {
        HisLive liveShow = rsp.getHisLive();
        // A missing HisLive or an empty URL leaves nothing to play, so the response is logged and
        // no screen opens.
        if (liveShow == null || TextUtils.isEmpty(liveShow.getUrl())) {
            Logger.logErrorTagged("SearchAllCategoryAdapter", "HisLive is null, HistoryRoomInfoRsp:" + rsp);
            return;
        }
        // Started from the context of the row's root view; the password the user entered is passed
        // straight through.
        FeedsDetailForVideoActivity.launchWithVideoUrl(
                parentPresenter.itemRoot.getContext(),
                historyItem.getHisLive().user.getUid(),
                channelParam,
                historyItem.getHisLive().liveId,
                3,
                "f1",
                liveShow.getUrl(),
                password);
    }

    @Override
    public void onVerifyFinish() {

    }
}
