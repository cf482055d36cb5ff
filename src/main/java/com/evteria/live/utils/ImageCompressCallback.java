/*
 * Takes the result of an image compression and, only when it is an int array, writes the
 * compressed file's absolute path and length, plus width and height from elements 0 and 1, into
 * the attachment. Any other result leaves the attachment unchanged.
 */
package com.evteria.live.utils;

import com.common.log.MyLog;
import com.common.utils.callback.ResultCallback;
import com.mi.live.data.assist.Attachment;

import java.io.File;

final class ImageCompressCallback implements ResultCallback {
    final String destFileName;
    final Attachment attachment;

    ImageCompressCallback(String destFileName, Attachment attachment) {
        this.destFileName = destFileName;
        this.attachment = attachment;
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof int[]) {
            int[] size = (int[]) result;
            File file = new File(destFileName);
            MyLog.logWarnTagged(ImageUtils.TAG, "compressImage\n\t path = " + file.getAbsolutePath() + "\n\t fileSize = " + file.length() + "\n\t " +
                    "width = " + size[0] + ", height = " + size[1]);
            attachment.setLocalPath(file.getAbsolutePath());
            // The long length is cast to int and stored in both the file size and size fields.
            attachment.setFileSize((int) file.length());
            attachment.setSize((int) file.length());
            attachment.setWidth(size[0]);
            attachment.setHeight(size[1]);
        }
    }
}
