/*
 * Dialog button listener that, for any button, asks the container's user presenter to send
 * feedback on the current feed, and does nothing when no presenter is set.
 */
package com.evteria.live.video.smallvideo.view;

import android.content.DialogInterface;

class FeedbackDialogListener implements DialogInterface.OnClickListener {
    final SmallVideoContainer container;

    FeedbackDialogListener(SmallVideoContainer container) {
        this.container = container;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (container.userPresenter != null) {
            container.userPresenter.sendFeedback(container.feedsInfo);
        }
    }

}
