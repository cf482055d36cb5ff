/*
 * Wraps one image url as a single JPEG Attachment with no neighbours. getCurrent builds a fresh
 * Attachment on each call. It looks for the image on disk, first treating the url as a local path
 * and then asking the Fresco cache, and takes width, height and size from that file, falling back
 * to the screen size.
 */
package com.evteria.live.adapter.attachment;

import android.graphics.BitmapFactory;

import com.common.image.fresco.FrescoImageLoader;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.AvatarLoader;

import java.io.File;
import java.util.List;

public class SingleUrlAttachmentSource implements AttachmentSource {

    private String url;

    public SingleUrlAttachmentSource() {
    }

    public SingleUrlAttachmentSource(String url) {
        this.url = url;
    }

    @Override
    public Attachment getCurrent() {
        Attachment attachment = new Attachment();
        attachment.url = this.url;
        attachment.isOriginal = false;
        attachment.setSmallPicAppendType(AvatarLoader.getPicAppendType(3));
        attachment.setMimeType("image/jpeg");
        File file = null;
        // A remote url gives a File that does not exist, which sends the lookup on to the cache
        // below.
        file = new File(url);
        attachment.isOriginal = false;
        AttachmentUtils.getDownloadedJpegFile(attachment.url);
        if (file == null || !file.exists()) {
            file = FrescoImageLoader.getCachedImageFile(attachment.getOriginUrl());
        }
        if (file != null && file.exists()) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // Only the header is read, so outWidth and outHeight are filled without allocating
            // pixels; if decoding fails, BitmapFactory leaves them at -1.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
            attachment.setWidth(opt.outWidth);
            attachment.setHeight(opt.outHeight);
            attachment.setFileSize(file.length());
            attachment.setSize((int) file.length());
            attachment.setLocalPath(file.getAbsolutePath());
        } else {
            // With no local copy the size defaults to the full screen, for example 1080 by 1920 on
            // such a display.
            attachment.setWidth(ServiceLocator.getDisplayInfo().getScreenWidth());
            attachment.setHeight(ServiceLocator.getDisplayInfo().getScreenHeight());
        }
        return attachment;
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
