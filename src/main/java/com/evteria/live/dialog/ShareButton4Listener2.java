/*
 * Forwards each click on the fourth share button to the ShareDialogHelper it was built with, which
 * reads the platform from the view tag.
 */
package com.evteria.live.dialog;

import android.view.View;

class ShareButton4Listener2 implements View.OnClickListener {

    final ShareDialogHelper helper;

    ShareButton4Listener2(ShareDialogHelper shareDialogHelper1) {
        helper = shareDialogHelper1;
    }


    @Override
    public void onClick(View view) {
        helper.onClick(view);
    }
}
