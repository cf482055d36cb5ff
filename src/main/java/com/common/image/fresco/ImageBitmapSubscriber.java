/*
 * Adapts a Fresco bitmap data source to a FrescoImageLoader.ImageLoadCallback. The base class
 * unwraps the decoded bitmap and calls onNewResultImpl, which passes it to onSuccess, and failures
 * reach onFailure. A null callback is allowed and drops both outcomes.
 */
package com.common.image.fresco;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

final class ImageBitmapSubscriber extends BaseBitmapDataSubscriber {

    final FrescoImageLoader.ImageLoadCallback callback;

    ImageBitmapSubscriber(FrescoImageLoader.ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNewResultImpl(@Nullable Bitmap bitmap) {
        if (callback != null)
            callback.onSuccess(bitmap);
    }

    @Override
    public void onNewResult(com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource) {
        // Runs first so the base class hands the bitmap to onNewResultImpl before the reference
        // below is closed. A callback that needs the bitmap after onSuccess returns must copy it.
        super.onNewResult(dataSource);

        // Results from a source that is still running leave the reference open; only the final
        // result is released.
        if (!dataSource.isFinished())
            return;

        final com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage> ref = dataSource.getResult();

        if (ref != null) {
            // getResult gives this caller its own reference to the image, so closing it here
            // releases that hold.
            com.facebook.common.references.CloseableReference.closeSafely(ref);
        }

        Logger.logWarnTagged("FrescoWorker", "onNewResult close dataSource");
    }

    @Override
    public void onProgressUpdate(com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource) {
        super.onProgressUpdate(dataSource);

        if (callback != null)
            dataSource.getProgress();
    }

    @Override
    public void onFailureImpl(com.facebook.datasource.DataSource dataSource) {
        if (callback != null)
            callback.onFailure();

        Logger.logVerboseTagged("FrescoWorker", "onFailureImpl throwable=" + dataSource.getFailureCause().toString());
    }
}
