/*
 * Presents a list of image urls as browsable JPEG attachments, starting at a chosen index. The
 * constructor pre-builds one bare Attachment per url for neighbour lookups. getCurrent builds a
 * new Attachment for the start index and probes a local file or the Fresco cache for its
 * dimensions, the same way the single-url source does. getNext and getPrevious find the given
 * attachment by url in the pre-built list and return the adjacent entry as a one-element list.
 */
package com.evteria.live.adapter.attachment;

import android.graphics.BitmapFactory;

import com.common.image.fresco.FrescoImageLoader;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.AvatarLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UrlAttachmentList implements AttachmentSource {

    private ArrayList<String> urls;
    /**
     * Fixed at construction: getCurrent always describes urls.get(index), and no method moves it.
     */
    private int index;
    private ArrayList<Attachment> attachments;

    public UrlAttachmentList() {
    }

    /**
     * mUrls must be non-null, and the list is kept by reference. The pre-built entries carry only
     * the url and the image settings, with no size or local path.
     */
    public UrlAttachmentList(ArrayList<String> mUrls, int index) {
        this.urls = mUrls;
        this.index = index;
        attachments = new ArrayList<>();
        for (int i = 0; i < mUrls.size(); i++) {
            Attachment attachment = new Attachment();
            attachment.url = mUrls.get(i);
            attachment.isOriginal = false;
            attachment.setSmallPicAppendType(AvatarLoader.getPicAppendType(3));
            attachment.setMimeType("image/jpeg");
            attachment.isOriginal = false;
            attachments.add(attachment);
        }
    }

    @Override
    public Attachment getCurrent() {


        Attachment attachment = new Attachment();
        // An index outside 0..size-1 makes ArrayList.get throw IndexOutOfBoundsException.
        attachment.url = urls.get(index);
        attachment.isOriginal = false;
        attachment.setSmallPicAppendType(AvatarLoader.getPicAppendType(3));
        attachment.setMimeType("image/jpeg");
        File file = null;
        file = new File(urls.get(index));
        attachment.isOriginal = false;
        AttachmentUtils.getDownloadedJpegFile(attachment.url);
        if (file == null || !file.exists()) {
            file = FrescoImageLoader.getCachedImageFile(attachment.getOriginUrl());
        }
        if (file != null && file.exists()) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
            attachment.setWidth(opt.outWidth);
            attachment.setHeight(opt.outHeight);
            attachment.setFileSize(file.length());
            attachment.setSize((int) file.length());
            attachment.setLocalPath(file.getAbsolutePath());
        } else {
            attachment.setWidth(ServiceLocator.getDisplayInfo().getScreenWidth());
            attachment.setHeight(ServiceLocator.getDisplayInfo().getScreenHeight());
        }
        return attachment;
    }

    @Override
    public List<Attachment> getNext(Attachment attachment) {
        // Example with urls a, b, c: given b it returns [c], and given c it returns null. For a
        // url that matches nothing, the search leaves i at -1, the increment makes it 0, and [a]
        // comes back. An empty or absent pre-built list gives an empty list, and among duplicate
        // urls the first match wins.
        List<Attachment> list = new ArrayList<>();
        if (attachments != null && attachments.size() > 0) {
            int i = -1;
            for (int j = 0; j < attachments.size(); j++) {
                if (attachments.get(j).getUrl().equals(attachment.url)) {
                    i = j;
                    break;
                }
            }
            if (i == attachments.size() - 1) {
                return null;
            }
            if (i != attachments.size()) {
                ++i;
                if (i <= attachments.size()) {
                    list.add(attachments.get(i));
                }
            }
            return list;
        } else {
            return list;
        }

    }

    @Override
    public List<Attachment> getPrevious(Attachment attachment) {
        // Example with a, b, c: given c it returns [b], and given a it returns null. A url that
        // matches nothing leaves i at -1, skips both branches and returns an empty list.
        List<Attachment> list = new ArrayList<>();
        if (attachments != null && attachments.size() > 0) {
            int i = -1;
            for (int j = 0; j < attachments.size(); j++) {
                if (attachments.get(j).getUrl().equals(attachment.url)) {
                    i = j;
                    break;
                }
            }
            if (i == 0) {
                return null;
            }
            if (i > 0) {
                --i;
                if (i <= attachments.size()) {
                    list.add(attachments.get(i));
                }
            }
            return list;
        } else {
            return list;
        }
    }
}
