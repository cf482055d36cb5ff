/*
 * Runs on a background handler thread and grows the fragment's attachment list at either end.
 * Message 1 appends the loader's page after the last attachment. Message 2 inserts the page before
 * the first one. A non-empty page posts message 3 to the fragment's handler so the pager is
 * rebuilt. A null or empty page sets that end's flag, and the page listener then stops asking for
 * that side.
 */
package com.evteria.live.common.largePicView;

import android.os.Message;

import com.common.log.Logger;
import com.mi.live.data.assist.Attachment;
import com.mi.milink.sdk.base.CustomHandlerThread;

import java.util.List;

/**
 * Background thread that pages in more attachments. It mutates fragment.mAttachment off the main
 * thread and tells the UI through message 3.
 */
class AttachmentLoadThread extends CustomHandlerThread {
    final LargePicViewFragment fragment;

    AttachmentLoadThread(LargePicViewFragment fragment, String name) {
        super(name);
        this.fragment = fragment;
    }

    @Override
    protected void processMessage(Message msg) {
        Logger.logWarnTagged("LargePicViewFragment", "processMessage msg=" + msg);
        // Without a loader the message is dropped and neither end flag changes, so a later page
        // change can request it again.
        if (fragment.mPicLoader == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                // load attachments after the last one
                Attachment lastAttachment = fragment.mAttachment.get(fragment.mAttachment.size() - 1);
                List<Attachment> nextList = fragment.mPicLoader.getNextAttachement(lastAttachment);
                if (nextList != null && nextList.size() > 0) {
                    fragment.mAttachment.addAll(nextList);
                    fragment.mHandler.sendEmptyMessage(3);
                } else {
                    fragment.mLastPointAdded = true;
                }
                break;
            case 2:
                // load attachments before the first one
                Attachment firstAttachment = fragment.mAttachment.get(0);
                List<Attachment> preList = fragment.mPicLoader.getPreAttachement(firstAttachment);
                if (preList != null && preList.size() > 0) {
                    // Inserting at index 0 shifts every existing index by the page size, so the
                    // handler finds the current attachment by lookup, not by its old position.
                    fragment.mAttachment.addAll(0, preList);
                    fragment.mHandler.sendEmptyMessage(3);
                } else {
                    fragment.mFirstPointAdded = true;
                }
                break;
        }
    }
}
