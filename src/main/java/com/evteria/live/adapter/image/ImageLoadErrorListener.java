package com.evteria.live.adapter.image;

import com.common.log.Logger;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Any subsampling failure, whether preview, image or tile, switches the presenter to the Fresco
 * path and rebinds it immediately. The log tag is the same for all three.
 */
class ImageLoadErrorListener extends SubsamplingScaleImageView.d {
    final BigPicPresenter presenter;

    ImageLoadErrorListener(BigPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Exception e) {
        Logger.logWarnTagged(BigPicPresenter.TAG, "onPreviewLoadError");
        presenter.loadFailed = true;
        presenter.bind();
    }

    @Override
    public void b(Exception e) {
        Logger.logWarnTagged(BigPicPresenter.TAG, "onPreviewLoadError");
        presenter.loadFailed = true;
        presenter.bind();
    }

    @Override
    public void c(Exception e) {
        Logger.logWarnTagged(BigPicPresenter.TAG, "onPreviewLoadError");
        presenter.loadFailed = true;
        presenter.bind();
    }
}
