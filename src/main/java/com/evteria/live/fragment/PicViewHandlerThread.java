/*
 * Background worker that reads attachments from the fragment's picSource and feeds the fragment's
 * handler. Message 0 does the first fill: it sends the current attachment, then the batch before
 * it and the batch after it. It also prefetches one further batch in each direction into
 * prevAttachments and nextAttachments. Messages 1 and 2 each prefetch one more batch after or
 * before a given attachment, or set nextLoadDone or prevLoadDone when the source returns nothing.
 * Since the fragment's handler processes messages in order, the single-item replace runs before
 * the prepend and the append.
 */
package com.evteria.live.fragment;

import android.os.Message;

import com.mi.live.data.assist.Attachment;
import com.mi.milink.sdk.base.CustomHandlerThread;

import java.util.List;

class PicViewHandlerThread extends CustomHandlerThread {

    final PicViewFragment owner;

    PicViewHandlerThread(PicViewFragment picviewfragment, String name) {
        super(name);
        owner = picviewfragment;
    }

    @Override
    protected void processMessage(Message message) {
        switch (message.what) {
            default:
                break;

            case 0:
                Attachment current = owner.picSource.getCurrent();
                if (current != null) {
                    Message currentMessage = obtainMessage();
                    currentMessage.what = 0;
                    currentMessage.obj = current;
                    owner.handler.sendMessage(currentMessage);
                }
                List<Attachment> previous = owner.picSource.getPrevious(current);
                List<Attachment> next = owner.picSource.getNext(current);
                if (previous != null && previous.size() > 0) {
                    Message previousMessage = obtainMessage();
                    previousMessage.what = 2;
                    previousMessage.obj = previous;
                    // arg1 is the batch size because, after the prepend, the current picture sits
                    // at exactly that index; with 5 earlier items it moves from index 0 to index
                    // 5.
                    previousMessage.arg1 = previous.size();
                    owner.handler.sendMessage(previousMessage);
                    // The next earlier batch is fetched relative to the first item of the batch
                    // just sent, so a later prepend continues before it.
                    owner.prevAttachments = owner.picSource.getPrevious(previous.get(0));
                }
                if (next != null && next.size() > 0) {
                    Message nextMessage = obtainMessage();
                    nextMessage.what = 1;
                    nextMessage.obj = next;
                    owner.handler.sendMessage(nextMessage);
                    owner.nextAttachments = owner.picSource.getNext(next.get(next.size() - 1));
                }
                break;

            case 1:
                Attachment last = (Attachment) message.obj;
                List<Attachment> list = owner.picSource.getNext(last);
                if (list != null && list.size() > 0)
                    owner.nextAttachments = list;
                else
                    owner.nextLoadDone = true;
                break;

            case 2:
                Attachment attachment = (Attachment) message.obj;
                List<Attachment> previousList = owner.picSource.getPrevious(attachment);
                if (previousList != null && previousList.size() > 0) {
                    owner.prevAttachments = previousList;
                    return;
                }
                owner.prevLoadDone = true;
                return;
        }
    }
}
