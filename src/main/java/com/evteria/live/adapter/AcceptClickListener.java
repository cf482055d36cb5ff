/*
 * Accepts a group-join request when the accept button on an invited-group row is tapped. It marks
 * the owning holder as pending, sends a pass result for the sender's uid and the item's feed id,
 * and delivers the response on the main thread to the holder's shared result consumer; errors only
 * go to the log.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.common.log.Logger;
import com.evteria.live.feeds.broadcast.GroupNotifyHelper;
import com.evteria.live.feeds.data.FeedsNotifyMessageItem;
import com.evteria.live.proto.TianGroupNotification.HandleApplyResultType;

import io.reactivex.android.schedulers.AndroidSchedulers;

class AcceptClickListener implements View.OnClickListener {
    final InvitedGroupViewHolder owner;
    final FeedsNotifyMessageItem item;

    AcceptClickListener(InvitedGroupViewHolder owner, FeedsNotifyMessageItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Set before the request is built, so it is already true if Long.parseLong throws
        // NumberFormatException on a non-numeric feed id.
        owner.pending = true;
        GroupNotifyHelper.handleJoinGroupResult(
                item.getFromUid(),
                HandleApplyResultType.A_PASS,
                Long.parseLong(item.getFeedId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(owner.resultConsumer, Logger::logMiLiveThrowable);
    }
}
