/*
 * Builds the first page of attachments for the large-picture view. A subclass supplies a starting
 * attachment and the attachments before and after it, and this code joins them in that order.
 */
package com.evteria.live.common.largePicView.PicLoad;

import com.mi.live.data.assist.Attachment;
import com.evteria.live.common.largePicView.IPicLoader;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePicLoader implements IPicLoader{

    public static final int MAX_PRELOAD_COUNT = 10;

    @Override
    public List<Attachment> getFirstPageAttachmentList() {
        // Stays null when getFirstAttachment returns null, so callers get null rather than an
        // empty list.
        List<Attachment> attachmentList = null;

        Attachment firstAttachment = getFirstAttachment();
        if(null != firstAttachment) {
            List<Attachment> preList = getPreAttachement(firstAttachment);
            List<Attachment> nextList = getNextAttachement(firstAttachment);

            // Order is earlier items, then the first attachment, then later items. A null
            // neighbour list is skipped, so with 2 before and none after, the list holds 3.
            attachmentList = new ArrayList<>();
            if(null != preList) {
                attachmentList.addAll(preList);
            }
            attachmentList.add(firstAttachment);
            if(null != nextList) {
                attachmentList.addAll(nextList);
            }
        }

        return attachmentList;
    }

}
