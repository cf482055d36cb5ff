/*
 * Runs the video release fragment's UI work by message code. The codes cover record-progress
 * updates, hiding the tip, showing and dismissing the merge dialog, and focus handling. Unknown
 * codes do nothing.
 */
package com.evteria.live.fragment.feeds;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class VideoFragmentHandler extends Handler {
    final FeedsReleaseVideoFragment fragment;

    VideoFragmentHandler(FeedsReleaseVideoFragment f) {
        fragment = f;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1000:
                fragment.updateRecordProgress();
                break;
            case 1001:
                fragment.tipView.setVisibility(View.GONE);
                break;
            case 1002:
                // The guard means a repeated 1002 never shows the dialog twice.
                if (!fragment.mergeDialog.isShowing()) {
                    fragment.mergeDialog.show();
                }
                break;
            case 1003:
                fragment.mergeDialog.dismiss();
                break;
            // Code 1004 hides the length tip and then does the same focus work as 1005.
            case 1004:
                fragment.lengthTipView.setVisibility(View.INVISIBLE);
                // falls through
            case 1005:
                fragment.handleShowFocus();
                break;
        }
    }
}
