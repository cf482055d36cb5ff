/*
 * Handles a two-item menu for a feed. Item 0 logs the feed's info id and client id, then posts
 * them as a FeedsNotifyMsgBiz.StringPair on the default EventBus, so subscribers elsewhere act on
 * that feed. Item 1 just closes the menu.
 */
package com.evteria.live.feeds.ui;

import android.content.DialogInterface;

import com.common.log.Logger;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.model.FeedsInfo;

import org.greenrobot.eventbus.EventBus;

class FeedsEventDialogListener implements DialogInterface.OnClickListener {
    final DefaultFeedsInfoClickListener owner;
    final FeedsInfo feedsInfo;

    FeedsEventDialogListener(DefaultFeedsInfoClickListener owner, FeedsInfo feedsInfo) {
        this.owner = owner;
        this.feedsInfo = feedsInfo;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                Logger.logInfo("DefaultFeedsInfoClickListener feedsInfo.getFeedsInfoId() == " + feedsInfo.getFeedsInfoId());
                Logger.logInfo("DefaultFeedsInfoClickListener feedsInfo.getFeedsClientId() == " + feedsInfo.getFeedsClientId());
                // The post goes to subscribers of StringPair on the default bus; this listener
                // does not wait for a reply.
                EventBus.getDefault().post(new FeedsNotifyMsgBiz.StringPair(feedsInfo.getFeedsInfoId(), feedsInfo.getFeedsClientId()));
                break;
            case 1:
                break;
            default:
                Logger.logErrorTagged("DefaultFeedsInfoClickListener", "unknown gender!");
                // Unlike the other branches, this one returns before the dismiss below, so an
                // unknown index leaves the dialog open.
                return;
        }
        dialog.dismiss();
    }
}
