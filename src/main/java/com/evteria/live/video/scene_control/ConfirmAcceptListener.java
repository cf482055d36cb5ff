/*
 * Positive-button handler for a line request from a listed user. It sends the accept request
 * through runWithRetry and announces the accept on EventBus. It then records a statistic that
 * depends on the line mode and drops pending 503 messages from the UI handler.
 */
package com.evteria.live.video.scene_control;

import android.content.DialogInterface;

import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.scene_control.request.SceneLineRequest;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

class ConfirmAcceptListener implements DialogInterface.OnClickListener {
    final ScenePresenter presenter;
    final UserListData data;

    ConfirmAcceptListener(ScenePresenter presenter, UserListData data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // optLong and optString return 0 and an empty string when a key is absent, so a missing
        // admin id is sent as 0 instead of throwing.
        JSONObject lineinfo = LineDataUtil.getInfoFromVoip();
        long mAdminId = lineinfo.optLong("key_admin_id");
        String mAdminNickName = lineinfo.optString("key_admin_name");
        String notifyLiveId = lineinfo.optString("notifyLiveId");
        SceneLineRequest.runWithRetry(() -> SceneLineRequest.runWithRetry(() ->
                SceneLineRequest.sendAcceptInvite(mAdminId, presenter.roomModel.getUid(), presenter.roomModel.getRoomId(),
                        data.userId, notifyLiveId, 2)));
        // Event code 12 carries the user id, the current mode and whether the call is in video
        // mode; the reject path posts code 13 instead.
        EventBus.getDefault().post(new EventClass.MultiObjectEvent(12, data.userId, LineDataUtil.getMode(), CallStateManager.getInstance().isVideoMode()));
        // Modes other than one and two record no statistic.
        if (LineDataUtil.isModeTwo()) {
            String event = "connection_anchor-successful-" + presenter.roomModel.getRoomId();
            StatisticsManager2.getInstance().recordEvent("ml_app", event, 1L);
        } else if (LineDataUtil.isModeOne()) {
            StatisticsManager2.getInstance().recordEvent("ml_app", "link_mic_accept", 1L);
        }
        // Removing queued 503 messages keeps one of them from firing after the user has answered.
        presenter.uiHandler.removeMessages(503);
    }
}
