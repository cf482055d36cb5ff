/*
 * Restores the activity window when a popup closes: full opacity and no dimming behind it.
 */
package com.evteria.live.videochat.channel;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final VideoChatAnchorListActivity activity;

    PopupDismissListener(VideoChatAnchorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Changes to the attributes object take effect only once they are written back with
        // setAttributes.
        activity.getWindow().setAttributes(params);
    }
}
