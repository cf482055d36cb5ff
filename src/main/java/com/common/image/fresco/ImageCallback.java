package com.common.image.fresco;

import com.common.utils.callback.ResultCallback;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Callback pair for a single image load result.
 */
public interface ImageCallback extends ResultCallback {
    void onFailure();

    void onSuccess(ImageInfo imageInfo);
}
