package com.common.utils.bitmap;

import com.common.utils.download.FileDownloader;

import java.io.File;

/**
 * Downloads of pictures and other files into local files (held by
 * {@link com.common.utils.ServiceLocator#getBitmapUtils()}).
 */
public class BitmapUtils {

    public BitmapUtils() {}

    /**
     * Downloads on the calling thread; true when the file was written.
     */
    public boolean download(String url, File file, FileDownloader.Listener listener) {
        return new FileDownloader().download(url, file, listener);
    }
}
