/*
 * Records a statistics event when a follow started from a notice row succeeds.
 */
package com.evteria.live.minotice.holder;

import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.michannel.helper.FollowHelper;

class NoticeFollowCallback implements FollowHelper.FollowCallback {
    final NoticeViewHolder holder;

    NoticeFollowCallback(NoticeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFollowSuccess() {
        // Reads the holder's model at success time. For example, uid 42 and title "Hi" give the
        // key "notice-follow-0-42-Hi".
        String msg = String.format("notice-follow-%d-%d-%s", 0, holder.model.getUid(), holder.model.getTitle());
        StatisticsManager.getInstance().recordEvent(msg, 1L);
    }
}
