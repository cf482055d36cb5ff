/*
 * Keeps the top info view and comment view in step with the line small window. On show, the top
 * view gets the linked user and comments gain an extra right margin of
 * DisplayLayoutHelper.rightMargin. On hide, the margin returns to 0 and the top layout resets.
 */
package com.evteria.live.video;

import com.mi.live.data.user.User;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.main.display.DisplayLayoutHelper;

class LiveLineListener implements LiveLineControlViewGroup.StatusObserver {
    final LiveActivity activity;

    LiveLineListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSmallWindowShow(User user) {
        activity.watchTopInfoView.onLinkMicStarted(user);
        activity.commentView.setExtraRightMargin(DisplayLayoutHelper.rightMargin);
    }

    @Override
    public void onSmallWindowHide() {
        activity.watchTopInfoView.onLinkMicStopped();
        activity.commentView.setExtraRightMargin(0);
        activity.watchTopInfoView.resetLayout();
    }
}
