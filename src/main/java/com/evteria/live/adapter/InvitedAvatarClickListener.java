/*
 * Opens the inviter's profile when the avatar of an invited-group row is tapped. It uses the
 * static LiveMainActivity.sInstance as the context instead of the adapter's activity reference,
 * with no check first.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.evteria.live.feeds.data.FeedsNotifyMessageItem;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.LiveMainActivity;

class InvitedAvatarClickListener implements View.OnClickListener {
    final InvitedGroupViewHolder owner;
    final FeedsNotifyMessageItem item;

    InvitedAvatarClickListener(InvitedGroupViewHolder owner, FeedsNotifyMessageItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        PersonInfoActivity.openUserPage(LiveMainActivity.sInstance, item.getFromUid());
    }
}
