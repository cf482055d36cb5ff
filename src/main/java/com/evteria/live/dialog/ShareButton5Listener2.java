package com.evteria.live.dialog;

import android.view.View;

/**
 * Forwards taps on the fifth share button to the helper, which reads the platform from the view
 * tag.
 */
class ShareButton5Listener2 implements View.OnClickListener {

    final ShareDialogHelper helper;

    ShareButton5Listener2(ShareDialogHelper shareDialogHelper1) {
        helper = shareDialogHelper1;
    }

    @Override
    public void onClick(View view) {
        helper.onClick(view);
    }
}
