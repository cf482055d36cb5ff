package com.xiaomi.utils;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the media SDK's MP4 tools. Probing reads what Android's own retriever and extractor
 * tell about the file (nothing is decoded). Joining cannot remux MP4 boxes here: a single segment
 * is copied as the result, several segments fail.
 */
public class MP4Utils {

    public static class MP4VideoInfo {
        public String videoMediaName = "";
        public float frameRate;
        public int videoBitRate;
        public int width;
        public int height;
    }

    public static MP4VideoInfo probeMP4VideoInfo(String path) {
        MP4VideoInfo info = new MP4VideoInfo();
        if (path == null || !new File(path).isFile()) {
            return info;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            info.width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.videoBitRate = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        } catch (RuntimeException e) {
            return info;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    info.videoMediaName = MediaFormat.MIMETYPE_VIDEO_AVC.equals(mime) ? "avc1" : mime.substring(6);
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        info.frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                    break;
                }
            }
        } catch (IOException | RuntimeException e) {
            // the container could not be read; what the retriever found stays
        } finally {
            extractor.release();
        }
        return info;
    }

    public static boolean concateMP4Files(String[] segments, String outputPath) {
        if (segments == null || segments.length != 1 || outputPath == null) {
            return false;
        }
        File source = new File(segments[0]);
        if (!source.isFile()) {
            return false;
        }
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(outputPath)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static int parseInt(String value) {
        try {
            return value != null ? Integer.parseInt(value.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
