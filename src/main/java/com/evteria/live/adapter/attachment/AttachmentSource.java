/*
 * Contract for browsing attachments: a current item, and lists of the items after or before a
 * given one.
 */
package com.evteria.live.adapter.attachment;

import com.mi.live.data.assist.Attachment;

import java.util.List;

/**
 * Source of attachments
 */
public interface AttachmentSource {
    public Attachment getCurrent();

    public List<Attachment> getNext(Attachment attachment);

    public List<Attachment> getPrevious(Attachment attachment);

}
