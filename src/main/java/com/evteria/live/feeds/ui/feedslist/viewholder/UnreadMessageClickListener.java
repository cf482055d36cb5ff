/*
 * Opens ShowFeedsNewMessageActivity from the unread-message row through the activity held in the
 * holder's activityRef. Nothing happens if that activity is gone or finishing. With a positive
 * unread count, PacketSender must report a connection; FeedsSyncTask.startLaunchSync then runs
 * before the screen opens. Offline, only the network_unavailable toast is shown.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.feeds.activity.ShowFeedsNewMessageActivity;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.sync.FeedsSyncTask;
import com.evteria.live.main.R;

class UnreadMessageClickListener implements View.OnClickListener {


    UnreadMessageViewHolder holder;

    UnreadMessageClickListener(UnreadMessageViewHolder holder){
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        if (holder.activityRef != null && holder.activityRef.get() != null) {
            Activity activity = holder.activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                // A null state or a count of 0 or less skips both the connection check and the
                // sync. For example, 3 unread while disconnected shows only the toast, while 0
                // unread while disconnected still opens the screen.
                if (FeedsNotifyMsgBiz.getUnreadState() != null && FeedsNotifyMsgBiz.getUnreadState().getCount() > 0) {
                    if (PacketSender.getInstance().isConnected()) {
                        // The sync is started before startActivity, so it is under way by the time
                        // the message screen is launched.
                        FeedsSyncTask.startLaunchSync();
                        activity.startActivity(new Intent(activity, ShowFeedsNewMessageActivity.class));
                    } else {
                        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.network_unavailable);
                    }
                } else {
                    activity.startActivity(new Intent(activity, ShowFeedsNewMessageActivity.class));
                }
            }
        }
    }
}
