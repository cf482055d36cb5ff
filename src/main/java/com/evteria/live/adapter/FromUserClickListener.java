/*
 * Opens the profile page of a like's sender when the avatar is tapped, using the activity the
 * owning adapter holds weakly. If the adapter was built without an activity, or that activity has
 * been collected, the tap does nothing.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.evteria.live.feeds.data.FeedsNotifyMessageItem;
import com.evteria.live.infomation.activity.PersonInfoActivity;

///////////////////////////////////////////////////////////////////////////////////////////////////
/////////////////// 点击动作处理器
///////////////////////////////////////////////////////////////////////////////////////////////////
class FromUserClickListener implements View.OnClickListener {
    final FeedsNotifyAdapter owner;
    final FeedsNotifyMessageItem item;

    FromUserClickListener(FeedsNotifyAdapter owner, FeedsNotifyMessageItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (owner.activityRef != null && owner.activityRef.get() != null) {
            PersonInfoActivity.openUserPage(owner.activityRef.get(), item.getFromUid());
        }
    }
}
