/*
 * Maps MIME types to integer media-type codes and tests codes against groups of values.
 */
package com.evteria.live.utils;

import android.text.TextUtils;

import com.mi.live.data.assist.Attachment;

public class MediaTypeHelper {

    /**
     * Checks audio, then image, then video; an audio type gives 3. Empty, null or unmatched MIME
     * types all yield 1.
     */
    public static int getMediaType(String mimeType) {
        if (!TextUtils.isEmpty(mimeType)){
            if (Attachment.isAudioMimeType(mimeType)){
                return 3;
            } else if (Attachment.isImageMimeType(mimeType)){
                return 2;
            } else if (Attachment.isVideoMimeType(mimeType)){
                return 4;
            } else {
                return 1;
            }
        }
        return 1;
    }

    /**
     * 是否是图片类的媒体类型（2 或 5）
     */
    public static boolean isImageLike(int mediaType) {
        return mediaType == 2 || mediaType == 5;
    }

    /**
     * 是否是音频类的媒体类型（10 或 3）
     */
    public static boolean isAudioLike(int mediaType) {
        return mediaType == 10 || mediaType == 3;
    }

    public static boolean isVideoType(int mediaType) {
        return mediaType == 4;
    }
}
