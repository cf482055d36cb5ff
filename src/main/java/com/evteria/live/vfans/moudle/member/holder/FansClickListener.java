/*
 * Posts a user-ticket event for the member last bound to a FansMemberHolder when that row is
 * tapped.
 */
package com.evteria.live.vfans.moudle.member.holder;

import android.view.View;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.video.presenter.WatchEvents;

import org.greenrobot.eventbus.EventBus;

class FansClickListener implements View.OnClickListener {
    final FansMemberHolder holder;

    FansClickListener(FansMemberHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Nothing is posted before the first bind or when the row shows the current user.
        if (holder.member != null && holder.member.getUuid() != MyUserInfoManager.getInstance().getUid()) {
            EventBus.getDefault().post(new WatchEvents.UserTicketEvent(holder.member.getUuid(), true));
        }
    }
}
