package com.evteria.live.fragment;

import android.os.Message;

import com.mi.live.data.assist.Attachment;
import com.mi.milink.sdk.base.CustomHandlerThread;

import java.util.List;

/**
 * The background loader. Message 0 loads the first item and its neighbours. Messages 1 and 2
 * prefetch the next or previous batch, or mark that end as exhausted.
 */
class PicViewHandlerThread extends CustomHandlerThread {

    final PicViewFragment owner;

    PicViewHandlerThread(PicViewFragment picviewfragment, String s) {
        super(s);
        owner = picviewfragment;
    }

    @Override
    protected void processMessage(Message message) {
        switch (message.what) {
            default:
                break;

            case 0:
                Attachment attachment1 = owner.picSource.getCurrent();
                if (attachment1 != null) {
                    Message message0 = obtainMessage();
                    message0.what = 0;
                    message0.obj = attachment1;
                    owner.handler.sendMessage(message0);
                }
                // Neighbours are asked for even when the initial attachment is null.
                List<Attachment> previous = owner.picSource.getPrevious(attachment1);
                List<Attachment> next = owner.picSource.getNext(attachment1);
                // arg1 equals the batch size, so the view stays on the initial item. The next
                // older batch is then prefetched from the oldest one, previous.get(0).
                if (previous != null && previous.size() > 0) {
                    Message message1 = obtainMessage();
                    message1.what = 2;
                    message1.obj = previous;
                    message1.arg1 = previous.size();
                    owner.handler.sendMessage(message1);
                    owner.prevAttachments = owner.picSource.getPrevious(previous.get(0));
                }
                if (next != null && next.size() > 0) {
                    Message message2 = obtainMessage();
                    message2.what = 1;
                    message2.obj = next;
                    owner.handler.sendMessage(message2);
                    // Prefetches from the newest item of the batch just sent.
                    owner.nextAttachments = owner.picSource.getNext(next.get(next.size() - 1));
                }
                break;

            case 1:
                Attachment last = (Attachment) message.obj;
                List<Attachment> list = owner.picSource.getNext(last);
                // An empty or null batch sets noMoreNext, and the prefetched list is kept.
                if (list != null && list.size() > 0)
                    owner.nextAttachments = list;
                else
                    owner.nextLoadDone = true;
                break;

            case 2:
                Attachment attachment = (Attachment) message.obj;
                List<Attachment> list1 = owner.picSource.getPrevious(attachment);
                // An empty or null batch sets noMorePrevious.
                if (list1 != null && list1.size() > 0) {
                    owner.prevAttachments = list1;
                    return;
                }
                owner.prevLoadDone = true;
                return;
        }
    }
}
