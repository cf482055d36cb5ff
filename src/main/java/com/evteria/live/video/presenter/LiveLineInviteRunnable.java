/*
 * Runnable posted by EffectRunnable. It builds a UserListData for the inviting user, hides the
 * keyboard and shows the received line-invite fragment. It then tells the top info view the invite
 * is shown and records one statistics count.
 */
package com.evteria.live.video.presenter;

import com.mi.live.data.user.User;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.data.UserListData;
import com.evteria.live.line.fragment.LiveLineRecvInviteFragment;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;

class LiveLineInviteRunnable implements Runnable {
    final EffectRunnable this_;
    final User user;

    LiveLineInviteRunnable(EffectRunnable this_, User user) {
        this.this_ = this_;
        this.user = user;
    }

    @Override // java.lang.Runnable
    public void run() {
        UserListData userListData = new UserListData();
        // When the user lookup returned null, only userId is set, taken again from
        // CallStateManager's getStartTime; avatar and nickname stay unset.
        if (this.user != null) {
            userListData.userId = this.user.getUid();
            userListData.avatar = this.user.getAvatar();
            userListData.userNickname = this.user.getNickname();
        } else {
            userListData.userId = CallStateManager.getInstance().getStartTime();
        }


        // The keyboard is hidden before the fragment is placed in main_act_container with the
        // fixed argument 1.
        KeyboardUtils.hideKeyboard(this_.this_.activity);
        LiveLineRecvInviteFragment.show(this_.this_.activity, R.id.main_act_container, userListData, 1);
        this_.this_.topInfoView.onLineInviteShown();


        StatisticsManager2.getInstance().recordCount("ml_app", "link_mic_invite_ring", 1L);
    }
}
