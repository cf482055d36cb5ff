/*
 * Holds a live id, start time and position, yet all three AttachmentSource methods return null.
 * Callers therefore receive null rather than an Attachment or an empty list, and must check for
 * it.
 */
package com.evteria.live.adapter.attachment;

import com.mi.live.data.assist.Attachment;

import java.util.List;

public class NullAttachmentProvider implements AttachmentSource {

    private long liveId;
    private long startTime;
    private int position;

    public NullAttachmentProvider(long liveId, long startTime, int position) {

        this.liveId = liveId;
        this.startTime = startTime;
        this.position = position;
    }

    @Override
    public Attachment getCurrent() {
        return null;
    }

    @Override
    public List<Attachment> getNext(Attachment attachment) {
        return null;
    }

    @Override
    public List<Attachment> getPrevious(Attachment attachment) {
        return null;
    }
}
