package com.xiaomi.mediaprocess;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the media SDK's clip trimmer. It cannot cut MP4 samples: the requested range is
 * checked and the source is copied whole as the clip.
 */
public class MediaTrim {

    /**
     * Returns 0 when the clip is written, -1 for a bad range, a missing source or a failed copy.
     */
    public static int MediaTrim(String sourcePath, String clipPath, long startMs, long endMs) {
        if (startMs < 0 || endMs <= startMs || sourcePath == null || clipPath == null) {
            return -1;
        }
        File source = new File(sourcePath);
        if (!source.isFile()) {
            return -1;
        }
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(clipPath)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
