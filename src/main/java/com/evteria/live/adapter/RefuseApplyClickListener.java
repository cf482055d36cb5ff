/*
 * Click handler for the refuse button of an invited-group row. It clears the holder's pending
 * flag, sends a refuse result for the item's sender and feed, and passes the reply on the main
 * thread to the holder's resultConsumer.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.common.log.MyLog;
import com.evteria.live.feeds.broadcast.GroupNotifyHelper;
import com.evteria.live.feeds.data.FeedsNotifyMessageItem;
import com.evteria.live.proto.TianGroupNotification.HandleApplyResultType;

import io.reactivex.android.schedulers.AndroidSchedulers;

class RefuseApplyClickListener implements View.OnClickListener {
    final InvitedGroupViewHolder owner;
    final FeedsNotifyMessageItem item;

    RefuseApplyClickListener(InvitedGroupViewHolder owner, FeedsNotifyMessageItem feedsNotifyMessageItem) {
        super();
        this.owner = owner;
        this.item = feedsNotifyMessageItem;
    }

    @Override
    
    public void onClick(View view) {
        // Cleared before the request so the reply handler uses the refusal wording. A non-numeric
        // feed id makes Long.parseLong throw here, inside the click.
        this.owner.pending = false;
        GroupNotifyHelper.handleJoinGroupResult(this.item.getFromUid(), HandleApplyResultType.A_REFUSE, Long.parseLong(this.item.getFeedId())).observeOn(AndroidSchedulers.mainThread()).subscribe(this.owner.resultConsumer, MyLog::logThrowable);
    }
}
