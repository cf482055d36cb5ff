/*
 * Long-press handler that offers the feed's owner a delete dialog and anyone else a feedback
 * dialog.
 */
package com.evteria.live.video.smallvideo.view;

import android.view.View;

import com.mi.live.data.account.MyUserInfoManager;

class ContainerLongClickListener implements View.OnLongClickListener {
    final SmallVideoContainer container;

    ContainerLongClickListener(SmallVideoContainer container) {
        this.container = container;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!container.isAutoPlay) {
            return true;
        }
        if (container.feedsInfo == null) {
            return true;
        }
        if (container.feedsInfo.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
            container.showDeleteCancelDialog();
        } else {
            container.showFeedbackDialog();
        }
        // Returning true in every branch consumes the long press, so no click follows it, even
        // when no dialog was shown.
        return true;
    }

}
