package com.xiaomi.mediaprocess;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the media SDK's video converter (filter, speed, size and background music applied
 * to a clip). Nothing is decoded or encoded: the source is copied as the output, with progress
 * reported on the callback as the copy goes, and a running convert can be cancelled.
 */
public class MediaProcess {

    public interface Callback {
        void OnConvertProgress(int progress);
    }

    private static final Set<String> CONVERTING = Collections.synchronizedSet(new HashSet<>());

    /**
     * Returns 0 when the output is written, -1 when the source is missing, the copy fails or the
     * convert is cancelled.
     */
    public static int mediaconvert(String inFile, long duration, String outFile, String filterId, float speed,
                                   String filterPath, int outWidth, int outHeight, int fps, int bitrate,
                                   long startTime, long length, float rotation, String musicPath, long musicBegin,
                                   long musicEnd, float musicVolume, float videoVolume, Callback callback) {
        File source = inFile != null ? new File(inFile) : null;
        if (source == null || !source.isFile() || outFile == null) {
            return -1;
        }
        CONVERTING.add(inFile);
        long total = Math.max(1, source.length());
        long copied = 0;
        int reported = -1;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(outFile)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (!CONVERTING.contains(inFile)) {
                    return -1;
                }
                out.write(buffer, 0, n);
                copied += n;
                int progress = (int) (copied * 100 / total);
                if (callback != null && progress != reported) {
                    reported = progress;
                    callback.OnConvertProgress(progress);
                }
            }
            return 0;
        } catch (IOException e) {
            return -1;
        } finally {
            CONVERTING.remove(inFile);
        }
    }

    /**
     * Returns 0 when a convert of that source was running and is now cancelled, -1 otherwise.
     */
    public static int cancelmediaconvert(String inFile) {
        return CONVERTING.remove(inFile) ? 0 : -1;
    }
}
