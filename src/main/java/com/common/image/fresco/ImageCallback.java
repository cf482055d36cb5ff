package com.common.image.fresco;

import com.common.utils.callback.ResultCallback;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Callback pair for a single image load result.
 */
public interface ImageCallback extends ResultCallback {
    /**
     * The request was handed to the image pipeline; id names the request.
     */
    default void onSubmit(Object id) {
    }

    void onFailure();

    void onSuccess(ImageInfo imageInfo);

    /**
     * A lower-quality version of the image arrived before the final one.
     */
    default void onIntermediateResult(Object object) {
    }
}
