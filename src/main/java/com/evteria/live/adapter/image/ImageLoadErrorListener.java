/*
 * Falls back to Fresco when the subsampling view fails. A preview, image or tile load error each
 * marks the presenter failed and runs bind again, which then decodes local or cached files into
 * the multi-touch view. The flag stays set until the next call to load.
 */
package com.evteria.live.adapter.image;

import com.common.log.Logger;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

class ImageLoadErrorListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    final BigPicPresenter presenter;

    ImageLoadErrorListener(BigPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreviewLoadError(Exception e) {
        Logger.logWarnTagged(BigPicPresenter.TAG, "onPreviewLoadError");
        presenter.loadFailed = true;
        presenter.bind();
    }

    @Override
    public void onImageLoadError(Exception e) {
        Logger.logWarnTagged(BigPicPresenter.TAG, "onPreviewLoadError");
        presenter.loadFailed = true;
        presenter.bind();
    }

    @Override
    public void onTileLoadError(Exception e) {
        Logger.logWarnTagged(BigPicPresenter.TAG, "onPreviewLoadError");
        presenter.loadFailed = true;
        presenter.bind();
    }
}
