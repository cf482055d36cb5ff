/*
 * The url variant first decodes the file in the Fresco disk cache. It downloads with
 * HttpURLConnection only when there is no cached file or the file fails to decode. The bitmap
 * variant hands a bitmap to the blur of the shared file utils. A null at any step (empty url,
 * failed download or undecodable data) comes out as null instead of an exception.
 */
package com.evteria.live.videochat.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads an image (from the image cache, else from the network) and blurs it, for the blurred
 * backgrounds of the video chat screens. Blocking: call off the main thread.
 */
public class BlurredImageLoader {
    private static final String TAG = "BlurredImageLoader";

    public static Bitmap loadBlurredBitmap(String url, int radius) {
        return loadBlurredBitmap(loadBitmap(url), radius);
    }

    /**
     * A null bitmap returns null, so a failed load passes straight through the url variant.
     */
    public static Bitmap loadBlurredBitmap(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        return ServiceLocator.getFileUtils().blur(bitmap, radius);
    }

    private static Bitmap loadBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        File file = FrescoImageLoader.getCachedFile(url);
        if (file != null && file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            // A cached file that fails to decode falls through to the network load.
            if (bitmap != null) {
                return bitmap;
            }
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The connect and read timeouts are 10 seconds each, in milliseconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // try-with-resources closes the stream and finally disconnects, even on failure.
            // decodeStream returns null when the data is not an image.
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "load " + url + " failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
