/*
 * Opens the comment author's profile when the avatar on a comment row is tapped, passing the
 * sender's uid and the activity the adapter holds weakly. If that reference was never set or its
 * activity is gone, the tap is ignored.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.evteria.live.feeds.data.FeedsNotifyMessageItem;
import com.evteria.live.infomation.activity.PersonInfoActivity;

///////////////////////////////////////////////////////////////////////////////////////////////////
/////////////////// 点击动作处理器
///////////////////////////////////////////////////////////////////////////////////////////////////
class PersonInfoClickListener2 implements View.OnClickListener {
    final FeedsNotifyAdapter owner;
    final FeedsNotifyMessageItem item;

    PersonInfoClickListener2(FeedsNotifyAdapter owner, FeedsNotifyMessageItem item) {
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
