/*
 * Listener for the presenter's network load. Once the image arrives, and unless a subsampling
 * failure is recorded, it rebinds from the disk cache, which moves display to the subsampling
 * view.
 */
package com.evteria.live.adapter.image;

import com.common.image.fresco.ImageCallback;
import com.common.log.Logger;

class BigPicLoadCallback implements ImageCallback {
    final BigPicPresenter presenter;

    BigPicLoadCallback(BigPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(com.facebook.imagepipeline.image.ImageInfo info) {
        Logger.logWarnTagged(BigPicPresenter.TAG, "processWithInfo");
        if (!presenter.loadFailed) {
            presenter.bindFrescoCacheImage();
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onIntermediateResult(Object drawable) {

    }
}
