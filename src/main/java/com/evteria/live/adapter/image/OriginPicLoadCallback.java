/*
 * Listener for the see-original load. On success, unless the presenter has recorded a subsampling
 * failure, it rebinds from the disk cache so a complete original file moves to the subsampling
 * view. Failures and intermediate results are ignored.
 */
package com.evteria.live.adapter.image;

import com.common.image.fresco.ImageCallback;
import com.common.log.Logger;

class OriginPicLoadCallback implements ImageCallback {
    final SeeOriginClickListener owner;

    OriginPicLoadCallback(SeeOriginClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(com.facebook.imagepipeline.image.ImageInfo info) {
        Logger.logWarnTagged(BigPicPresenter.TAG, "processWithInfo");
        if (!owner.presenter.loadFailed) {
            owner.presenter.bindFrescoCacheImage();
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onIntermediateResult(Object drawable) {

    }
}
