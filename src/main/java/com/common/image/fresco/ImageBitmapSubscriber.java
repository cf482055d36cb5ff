package com.common.image.fresco;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.facebook.imagepipeline.e.c;

final class ImageBitmapSubscriber extends c {

    final FrescoImageLoader.ImageLoadCallback callback;

    ImageBitmapSubscriber(FrescoImageLoader.ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(@Nullable Bitmap bitmap) {
        if (callback != null)
            callback.onSuccess(bitmap);
    }

    @Override
    public void c(com.facebook.b.e<com.facebook.common.references.a_2<com.facebook.imagepipeline.g.c>> dataSource) {
        super.c(dataSource);

        if (!dataSource.b())
            return;

        final com.facebook.common.references.a_2<com.facebook.imagepipeline.g.c> ref = dataSource.d();

        if (ref != null) {
            com.facebook.common.references.a_2.c(ref);
        }

        Logger.logWarnTagged("FrescoWorker", "onNewResult close dataSource");
    }

    @Override
    public void a(com.facebook.b.e<com.facebook.common.references.a_2<com.facebook.imagepipeline.g.c>> dataSource) {
        super.a(dataSource);

        // The data source is closed only when a callback was given.
        if (callback != null)
            dataSource.g();
    }

    @Override
    public void b(com.facebook.b.e dataSource) {
        if (callback != null)
            callback.onFailure();

        // Logs the data source's failure after the callback has run.
        Logger.logVerboseTagged("FrescoWorker", "onFailureImpl throwable=" + dataSource.f().toString());
    }
}
