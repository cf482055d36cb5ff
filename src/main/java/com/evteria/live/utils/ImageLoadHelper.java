package com.evteria.live.utils;

import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Fetches the full-size bitmap of an image url for views that draw it themselves (the guide
 * window's background, button and reward pictures). The callback runs on the main thread.
 */
public class ImageLoadHelper {
    private static final String TAG = "ImageLoadHelper";

    public static void loadImage(String url, FrescoImageLoader.ImageLoadCallback callback) {
        FrescoImageLoader.downloadImage(url, null, 0, 0, ImageRequest.CacheChoice.DEFAULT, callback, true);
    }

    /**
     * Loads the picture of a button whose click runs action; the action itself is bound by the
     * caller.
     */
    public static void loadImageWithAction(String url, String action, FrescoImageLoader.ImageLoadCallback callback) {
        Logger.logVerboseTagged(TAG, "loadImageWithAction action=" + action);
        loadImage(url, callback);
    }
}
