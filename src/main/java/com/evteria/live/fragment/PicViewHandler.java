/*
 * Handler that applies attachment batches to the picture pager's adapter on the Looper of the
 * thread that built it. Messages come from PicViewHandlerThread and PicViewPageChangeListener.
 * What 0 replaces the contents with one attachment, 1 appends a list, 2 prepends a list and jumps
 * to index arg1, and 3 goes to handleRotateMessage.
 */
package com.evteria.live.fragment;

import android.os.Handler;
import android.os.Message;

import com.mi.live.data.assist.Attachment;

import java.util.ArrayList;
import java.util.List;

class PicViewHandler extends Handler {
    final PicViewFragment owner;

    PicViewHandler(PicViewFragment picviewfragment) {
        super();
        owner = picviewfragment;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                Attachment attachment = (Attachment) message.obj;
                ArrayList attachments = new ArrayList();
                attachments.add(attachment);
                owner.adapter.setAttachments(attachments);
                break;
            case 1:
                List list = (List) message.obj;
                owner.adapter.appendAttachments(list);
                break;
            case 2:
                List previousList = (List) message.obj;
                int targetIndex = message.arg1;
                if (previousList != null && previousList.size() > 0) {
                    owner.adapter.prependAttachments(previousList);
                    // The jump is made without animation, so the same picture stays on screen
                    // after the prepend shifts every index by the batch size.
                    owner.viewPager.setCurrentItem(targetIndex, false);
                }
                break;
            case 3:
                owner.handleRotateMessage(message);
                break;
            default:
                break;

        }
    }
}
