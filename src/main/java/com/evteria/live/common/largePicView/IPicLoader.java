/*
 * Supplies Attachment items for the large picture viewer, paging forward and back from a given
 * item; it is Serializable so an instance can travel as an Intent extra.
 */
package com.evteria.live.common.largePicView;

import com.mi.live.data.assist.Attachment;

import java.io.Serializable;
import java.util.List;

public interface IPicLoader extends Serializable {
    Attachment getFirstAttachment();

    List<Attachment> getNextAttachement(Attachment attachment);

    List<Attachment> getPreAttachement(Attachment attachment);

    List<Attachment> getFirstPageAttachmentList();
}
