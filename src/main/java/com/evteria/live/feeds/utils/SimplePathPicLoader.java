/*
 * Pages through a fixed list of picture paths for the large picture viewer, where each path is
 * either an http URL or a local file. The constructor converts every path into an attachment up
 * front. Lookups then find the current attachment by its local path, or by its URL when it has no
 * local path. They return up to 10 neighbouring attachments before or after it.
 */
package com.evteria.live.feeds.utils;

import android.text.TextUtils;

import com.mi.live.data.assist.Attachment;
import com.evteria.live.common.largePicView.PicLoad.BasePicLoader;
import com.evteria.live.utils.AttachmentUtils;

import java.util.ArrayList;
import java.util.List;

public class SimplePathPicLoader extends BasePicLoader {

    private Attachment firstAtt;
    private List<Attachment> attList;

    public SimplePathPicLoader(String first, List<String> picUrl) {
        // firstAtt is a separate object from its matching entry in attList. Lookups with it
        // therefore rely on local path or URL equality, not identity.
        firstAtt = picPath2Attachment(first);
        attList = new ArrayList<>();
        // The conversion runs synchronously through RxJava. If a conversion throws, the error is
        // printed and conversion stops, leaving only the attachments added before it.
        io.reactivex.Observable.fromIterable(picUrl)
                .map(SimplePathPicLoader::picPath2Attachment)
                .subscribe(attachment -> attList.add(attachment), Throwable::printStackTrace);
    }

    @Override
    public Attachment getFirstAttachment() {
        return firstAtt;
    }

    @Override
    public List<Attachment> getNextAttachement(Attachment cur) {
        int curIndex = findCurPicIndex(cur);
        // At the last position, endIndex clamps to curIndex and the loop adds nothing, so an empty
        // list comes back rather than null.
        if (curIndex == -1) {
            return null;
        }
        int endIndex = curIndex + 10;
        if (endIndex > attList.size() - 1) {
            endIndex = attList.size() - 1;
        }
        List<Attachment> list = new ArrayList<>();
        while (++curIndex <= endIndex) {
            list.add(attList.get(curIndex));
        }
        return list;
    }

    @Override
    public List<Attachment> getPreAttachement(Attachment cur) {
        int curIndex = findCurPicIndex(cur);
        // At position 0, endIndex stays 0 and nothing is added, so an empty list comes back.
        // Otherwise the items are returned in list order.
        if (curIndex == -1) {
            return null;
        }
        int endIndex = curIndex - 10;
        if (endIndex < 0) {
            endIndex = 0;
        }
        List<Attachment> list = new ArrayList<>();
        while (endIndex < curIndex) {
            list.add(attList.get(endIndex++));
        }
        return list;
    }

    public static Attachment picPath2Attachment(String picUrl) {
        Attachment attachment = new Attachment();
        // Paths starting with http become URL attachments, and the MIME type uses the text after
        // the last dot, so a URL ending in .png gives image/png. Other paths are treated as local
        // files.
        if (picUrl.startsWith("http")) {
            attachment.setUrl(picUrl);
            int i = picUrl.lastIndexOf(".");
            if (i > 0) {
                attachment.setMimeType("image/" + picUrl.substring(i + 1));
            } else {
                attachment.setMimeType(
                        AttachmentUtils.getMimeType(2, attachment.getUrl()));
            }
        } else {
            attachment.setLocalPath(picUrl);
            attachment.setMimeType(
                    AttachmentUtils.getMimeType(2, attachment.getLocalPath()));
        }
        attachment.setType(2);
        return attachment;
    }

    public int findCurPicIndex(Attachment source) {
        if (source == null) {
            return -1;
        }
        // When the source has a local path, only local paths are compared. URLs are tried only
        // when the local path is empty.
        if (!TextUtils.isEmpty(source.getLocalPath())) {
            for (int i = 0; i < attList.size(); i++) {
                if (source.getLocalPath().equals(attList.get(i).getLocalPath())) {
                    return i;
                }
            }
        } else if (!TextUtils.isEmpty(source.getUrl())) {
            for (int i = 0; i < attList.size(); i++) {
                if (source.getUrl().equals(attList.get(i).getUrl())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
