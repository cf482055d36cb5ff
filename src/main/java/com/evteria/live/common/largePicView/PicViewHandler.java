/*
 * Main-thread handler that applies attachments loaded by the background thread to the pager. On
 * message 3 it finds the shown attachment's index in the fragment's list. It hands that list to
 * the adapter and jumps the pager there without animation.
 */
package com.evteria.live.common.largePicView;

import android.os.Handler;
import android.os.Message;

import com.common.log.Logger;
import com.mi.live.data.assist.Attachment;

class PicViewHandler extends Handler {
    final LargePicViewFragment fragment;

    PicViewHandler(LargePicViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        Logger.logWarnTagged("LargePicViewFragment", "handleMessage msg=" + msg);
        switch (msg.what) {
            case 3:
                // refresh the pager after more attachments were loaded, keeping the current one in view
                Attachment curAttachment = fragment.mAdapter.getCurrentAttachment();
                // This must run before setAttachments, while the adapter's copy still matches its
                // current position. Example: showing index 1 when 5 items were prepended gives
                // index 6.
                int curPosition = fragment.indexOf(curAttachment);
                fragment.mAdapter.setAttachments(fragment.mAttachment);
                fragment.mViewPager.setCurrentItem(curPosition, false);
                break;
        }
    }
}
