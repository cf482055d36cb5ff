/*
 * Opens the sender's profile when a group-notice avatar is tapped. It uses the static
 * LiveMainActivity.sInstance as the context rather than the adapter's weakly held activity, and
 * checks nothing first.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.evteria.live.feeds.data.FeedsNotifyMessageItem;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.LiveMainActivity;

class GroupAvatarClickListener implements View.OnClickListener {
    final GroupNoticeViewHolder owner;
    final FeedsNotifyMessageItem item;

    GroupAvatarClickListener(GroupNoticeViewHolder owner, FeedsNotifyMessageItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        PersonInfoActivity.openUserPage(LiveMainActivity.sInstance, item.getFromUid());
    }
}
