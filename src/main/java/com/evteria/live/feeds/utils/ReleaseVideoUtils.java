/*
 * Builds Attachment records for the release flow: either a JPEG cover taken from a video file, or
 * a plain file entry with its size and MIME type. The cover path runs extractFrame, which grabs a
 * frame with MediaMetadataRetriever and shrinks it to at most 512 px on the longer side. It then
 * compresses that frame to a new JPEG file.
 */
package com.evteria.live.feeds.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.common.log.Logger;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.ImageUtils;

import java.io.File;

public class ReleaseVideoUtils {
    public static Attachment createImageAttachment(String filePath) {
        // type 1 selects the 512 px downscale; a null frame means no attachment is created.
        final Bitmap bitmap = ReleaseVideoUtils.extractFrame(filePath, 1);
        if (bitmap == null) {
            return null;
        }
        String coverPath = AttachmentUtils.newVideoFilePathWithSuffix(".jpeg");
        String outPath = ImageUtils.compressToJpegFile(bitmap, coverPath);
        File out = new File(outPath);
        if (!out.exists()) {
        }
        Attachment attachment = new Attachment();
        attachment.localPath = outPath;
        attachment.mimeType = AttachmentUtils.getMimeType(2, attachment.localPath);
        // Width and height come from the scaled bitmap and are read before it is recycled.
        attachment.width = bitmap.getWidth();
        attachment.height = bitmap.getHeight();
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return attachment;
    }

    public static Attachment createFileAttachment(final String filePath) {
        Attachment attachment = new Attachment();
        attachment.localPath = filePath;
        attachment.mimeType = AttachmentUtils.getMimeType(4, attachment.localPath);
        File file = new File(attachment.localPath);
        // File.length() returns a long and gives 0 for a missing file; the int cast wraps for
        // sizes above Integer.MAX_VALUE bytes.
        attachment.fileSize = (int) file.length();
        return attachment;
    }

    public static Bitmap extractFrame(String filePath, int type) {
        Bitmap bitmap = null;
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            // Any exception from here on leaves bitmap null, so the method returns null. The first
            // request asks for the frame at 3,000,000,000 µs, i.e. 3,000 s into the video.
            retriever.setDataSource(filePath);

            // 先尝试获取指定时间点（微秒）的帧
            bitmap = retriever.getFrameAtTime(3000000000L);

            // 未获取到时，退回获取默认帧
            if (bitmap == null) {
                bitmap = retriever.getFrameAtTime();
            }
        } catch (final IllegalArgumentException ex) {
            Logger.logDebugTagged(TAG, ex.getMessage());
        } catch (final RuntimeException ex) {
            Logger.logDebugTagged(TAG, ex.getMessage());
        } finally {
            try {
                // Always runs in finally; the multi-catch also covers the checked IOException that
                // release may declare.
                retriever.release();
            } catch (final java.io.IOException | RuntimeException ex) {
                Logger.logDebugTagged(TAG, ex.getMessage());
            }
        }
        Logger.logErrorTagged(TAG, "bitmap == "+bitmap);
        if (bitmap == null) {
            return null;
        }

        // type 为 1 时按最长边不超过 512 进行缩放
        if (type == 1) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            int max = Math.max(width, height);

            int maxPixel = 512;
            if (max > maxPixel) {
                // Example: a 1920x1080 frame gives factor 512/1920 ≈ 0.2667 and becomes 512x288,
                // while a 400x300 frame is returned unscaled.
                float factor = maxPixel / (float) max;
                int newWidth = Math.round(factor * width);
                int newHeight = Math.round(factor * height);

                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            }
        }

        return bitmap;
    }

    private static final String TAG = "ReleaseVideoUtils";
}
