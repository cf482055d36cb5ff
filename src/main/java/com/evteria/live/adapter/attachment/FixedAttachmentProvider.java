/*
 * Keeps a live id and start time, but every query returns null: there is no current attachment and
 * no next or previous list.
 */
package com.evteria.live.adapter.attachment;

import com.mi.live.data.assist.Attachment;

import java.util.List;

public class FixedAttachmentProvider implements AttachmentSource {

    private long liveId;
    private long startTime;

    public FixedAttachmentProvider(long liveId, long startTime) {

        this.liveId = liveId;
        this.startTime = startTime;
    }

    /**
     * Callers get null here and from both neighbour methods, not an empty list, so they must
     * null-check each result.
     */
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
