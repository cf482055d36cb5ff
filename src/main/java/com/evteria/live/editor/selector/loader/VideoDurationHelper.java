/*
 * Reads a video's duration in milliseconds with MediaMetadataRetriever, which is released on every
 * path. Any failure, including an unreadable file or a missing duration tag whose null
 * Long.parseLong rejects, is logged and returns 0; VideoLoader calls this when MediaStore reports
 * a zero duration.
 */
package com.evteria.live.editor.selector.loader;

import android.media.MediaMetadataRetriever;

import com.common.log.Logger;

public class VideoDurationHelper {

    private static final String TAG = "MediaLog#" + VideoDurationHelper.class.getSimpleName();


    // ms
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(path);
            return Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever
                    .METADATA_KEY_DURATION));
        } catch (Exception e) {
            Logger.logVerboseThrowable(TAG, e);
        } finally {
            try { mediaMetadataRetriever.release(); } catch (java.io.IOException ignored) { }
        }

        return 0;
    }
}
