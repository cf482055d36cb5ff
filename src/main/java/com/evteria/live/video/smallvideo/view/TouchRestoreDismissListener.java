/*
 * Dialog dismiss listener that lets the container's switch pager take touches again once the
 * dialog closes, however it was closed.
 */
package com.evteria.live.video.smallvideo.view;

import android.content.DialogInterface;

class TouchRestoreDismissListener implements DialogInterface.OnDismissListener {
    final SmallVideoContainer container;

    TouchRestoreDismissListener(SmallVideoContainer container) {
        this.container = container;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        container.switchPager.setCanTouch(true);
    }

}
