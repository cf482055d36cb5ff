/*
 * Pages through an in-memory list of gallery media items for the large picture viewer, turning
 * each item into a local-file attachment only when asked. The viewer's current attachment is found
 * by matching its local path against each item's photo path. The next and previous pages then
 * return up to MAX_ONCE_LOAD_COUNT neighbouring items in list order.
 */
package com.evteria.live.feeds.utils;

import android.text.TextUtils;

import com.mi.live.data.assist.Attachment;
import com.mi.live.data.repository.datatype.MediaItem;
import com.evteria.live.common.largePicView.PicLoad.BasePicLoader;
import com.evteria.live.utils.AttachmentUtils;

import java.util.ArrayList;
import java.util.List;

public class GalleryPicLoader extends BasePicLoader {

    /**
     * Largest number of neighbouring items returned by one next or previous page request.
     */
    public static final int MAX_ONCE_LOAD_COUNT = 10;

    private Attachment mFirstAttachment;

    private List<MediaItem> mMediaItems;


    public GalleryPicLoader(Attachment first, List<MediaItem> mediaItems) {
        mFirstAttachment = first;
        mMediaItems = mediaItems;
    }

    @Override
    public List<Attachment> getFirstPageAttachmentList() {
        return super.getFirstPageAttachmentList();
    }

    @Override
    public Attachment getFirstAttachment() {
        return mFirstAttachment;
    }

    @Override
    public List<Attachment> getNextAttachement(Attachment cur) {
        int curIndex = findMediaItemsIndex(cur);

        // Null when the current attachment is not found or is the last item. For example, with 25
        // items and the current one at index 20, endIndex 30 is clamped to 24, giving items 21 to
        // 24.
        if ((curIndex == -1) || (curIndex == mMediaItems.size() - 1)) {
            return null;
        }
        int endIndex = curIndex + MAX_ONCE_LOAD_COUNT;
        if (endIndex > mMediaItems.size() - 1) {
            endIndex = mMediaItems.size() - 1;
        }
        List<Attachment> list = new ArrayList<>();
        while (++curIndex <= endIndex) {
            list.add(mediaItem2Attachment(mMediaItems.get(curIndex)));
        }
        return list;
    }

    @Override
    public List<Attachment> getPreAttachement(Attachment cur) {
        int curIndex = findMediaItemsIndex(cur);

        // Null when not found or at index 0. At index 15 this gives items 5 to 14. At index 3,
        // endIndex -7 is clamped to 0, giving items 0 to 2.
        if ((curIndex == -1) || (curIndex == 0)) {
            return null;
        }
        int endIndex = curIndex - MAX_ONCE_LOAD_COUNT;
        if (endIndex < 0) {
            endIndex = 0;
        }
        List<Attachment> list = new ArrayList<>();
        while (endIndex < curIndex) {
            list.add(mediaItem2Attachment(mMediaItems.get(endIndex++)));
        }
        return list;
    }


    /**
     * Builds an attachment of type 2 from the item's photo path and source size, with the MIME
     * type looked up from that path.
     */
    public static Attachment mediaItem2Attachment(MediaItem mediaItem) {
        Attachment attachment = new Attachment();
        attachment.setLocalPath(mediaItem.mPhotoPath);
        attachment.setType(2);
        attachment.setWidth(mediaItem.mSrcWidth);
        attachment.setHeight(mediaItem.mSrcHeight);
        attachment.setMimeType(AttachmentUtils.getMimeType(2, attachment.getLocalPath()));
        return attachment;
    }

    /**
     * Returns the position of the first item whose photo path equals the attachment's local path.
     * Returns -1 for a null attachment, an empty local path, or no match.
     */
    public int findMediaItemsIndex(Attachment cur) {
        if (cur == null) {
            return -1;
        }
        int curIndex = 0;
        if (!TextUtils.isEmpty(cur.getLocalPath())) {
            for (MediaItem mediaItem : mMediaItems) {
                if (!TextUtils.isEmpty(mediaItem.mPhotoPath) && mediaItem.mPhotoPath.equals(cur.getLocalPath())) {
                    return curIndex;
                }
                curIndex++;
            }
            // Reaching this point means the loop checked every item without a match, so curIndex
            // equals the list size and -1 is returned.
            if (curIndex == mMediaItems.size()) {
                return -1;
            } else {
                return curIndex;
            }
        }
        return -1;
    }

    public List<MediaItem> getAllMediaItems() {
        // Returns the same list object passed to the constructor, not a copy.
        return mMediaItems;
    }
}
