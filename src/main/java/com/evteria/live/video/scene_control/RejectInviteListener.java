/*
 * Handles the reject button of a line request from a listed user. It toasts the refusal, posts
 * event code 13 with the user id and current mode, records a reject statistic and clears pending
 * 503 messages.
 */
package com.evteria.live.video.scene_control;

import android.content.DialogInterface;

import com.common.utils.ServiceLocator;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

class RejectInviteListener implements DialogInterface.OnClickListener {
    final ScenePresenter presenter;
    final UserListData data;

    RejectInviteListener(ScenePresenter presenter, UserListData data) {

        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.anchor1_is_deny_scene_invite_mic));
        JSONObject lineinfo = LineDataUtil.getInfoFromVoip();
        long mAdminId = lineinfo.optLong("key_admin_id");
        String mAdminNickName = lineinfo.optString("key_admin_name");
        String notifyLiveId = lineinfo.optString("notifyLiveId");
        // Unlike the accept path, this listener sends no request; the event with code 13 and the
        // mode is its only outward signal.
        EventBus.getDefault().post(new EventClass.MultiObjectEvent(13, data.userId, LineDataUtil.getMode()));
        StatisticsManager2.getInstance().recordEvent("ml_app", "link_mic_reject", 1L);
        // Removing queued 503 messages keeps one of them from firing after the user has answered.
        presenter.uiHandler.removeMessages(503);
    }
}
