/*
 * Runs on the main thread once JoinUserRunnable has loaded the user joining a mic link, and
 * prepares the UI for that link. It builds a UserListData from the user. Depending on the invite
 * origin stored in the VoIP info, it shows either the scene controller's invite dialog or the
 * receive animation fragment. It then hides the bottom panel, records a statistics event and
 * copies the user's uid and nickname into linkedRoomData.
 */
package com.evteria.live.video;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.user.User;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.data.UserListData;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.line.fragment.LiveLineRecvAnimFragment;
import com.evteria.live.statistics.StatisticsManager2;

class JoinUserPostRunnable implements Runnable {
    final JoinUserRunnable parent;
    final User user;

    JoinUserPostRunnable(JoinUserRunnable parent, User user) {
        this.parent = parent;
        this.user = user;
    }

    @Override
    public void run() {
        UserListData data = new UserListData();
        if (this.user != null) {
            data.userId = this.user.getUid();
            data.avatar = this.user.getAvatar();
            data.userNickname = this.user.getNickname();
        } else {
            // Without a user, only the id is filled in, taken from CallStateManager's getStartTime
            // just as JoinUserRunnable does.
            data.userId = CallStateManager.getInstance().getStartTime();
        }


        // The keyboard is hidden before any dialog or fragment is shown over the room.
        KeyboardUtils.hideKeyboard(this.parent.activity);
        String keyInviteOrigin = LineDataUtil.getInfoFromVoip().optString("key_invite_origin");
        // optString returns an empty string for a missing key, so the isEmpty check covers VoIP
        // info that has no invite origin.
        if (!TextUtils.isEmpty(keyInviteOrigin) && keyInviteOrigin.equals("from_scene_controller")) {
            parent.activity.sceneController.showUserInviteDialog(data);
            // The VoIP flag is set only on the scene controller path, and the top info view is
            // hidden only on the animation path.
            LineDataUtil.setVoipFlag(true);
        } else {
            LiveLineRecvAnimFragment.show(this.parent.activity, data, LineDataUtil.getMode(), this.parent.activity.roomData.getRoomId());
            parent.activity.watchTopInfoView.hide();
        }
        this.parent.activity.bottomArea.getBottomPanelContainer().hide();
        StatisticsManager2.getInstance().recordEvent("ml_app", "link_mic_invite_ring", 1L);
        Logger.logWarnTagged(this.parent.activity.logTag, "otherUser id is " + this.user.getUid() + ",nickname is " + this.user.getNickname());
        // linkedRoomData is updated after the UI work; LiveInputAreaListener later reads its uid
        // for barrage extras.
        this.parent.activity.linkedRoomData.setUid(this.user.getUid());
        this.parent.activity.linkedRoomData.setNickname(this.user.getNickname());
        Logger.logVerboseTagged(this.parent.activity.logTag, "otherUser id is " + this.parent.activity.linkedRoomData.getUid() + ",nickname is " + this.user.getNickname());
    }
}
