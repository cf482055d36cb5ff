/*
 * Handles actions from FloatPersonInfoFragment for one barrage's sender. Only the message action
 * does anything: it opens SingleChatMessageHalfFragment with the barrage's sender id, name and
 * level.
 */
package com.evteria.live.barrage.view;

import com.common.base.BaseActivity;
import com.mi.live.data.user.User;
import com.evteria.live.barrage.model.BarrageEntity;
import com.evteria.live.communication.chat.common.ui.fragment.SingleChatMessageHalfFragment;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;

class PersonInfoCallback implements FloatPersonInfoFragment.UserActionListener {
    final FlyBarrageViewGroup viewGroup;
    final BarrageEntity barrage;

    PersonInfoCallback(FlyBarrageViewGroup viewGroup, BarrageEntity barrage) {
        this.viewGroup = viewGroup;
        this.barrage = barrage;
    }

    @Override
    public void onAvatarClick(User user) {
    }

    @Override
    public void onHomePageClick(User user) {
    }

    @Override
    public void onMessageClick(User user) {
        // A sender id of zero or below opens no chat.
        if (barrage.getSenderId() <= 0) {
            return;
        }
        // The view group's context must be a BaseActivity, or this cast throws.
        SingleChatMessageHalfFragment.openFragmentSimple((BaseActivity) viewGroup.getContext(), barrage.getSenderId(), 1, barrage
                .getSenderName(), barrage.getLevel());
    }

    @Override
    public void onTopOneClick(User user) {
    }
}
