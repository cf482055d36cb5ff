/*
 * Shows the cover URL read by TitlePresenter.loadCoverUrl on the view, and does nothing when the
 * weak view reference is missing or cleared.
 */
package com.mi.live.presentation.presenters;

import io.reactivex.functions.Consumer;

/**
 * 封面URL消费者
 */
class CoverUrlConsumer implements Consumer {
    final TitlePresenter presenter;

    CoverUrlConsumer(TitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        applyCoverUrl((String) o);
    }

    public void applyCoverUrl(String url) {
        if (presenter.viewRef != null
                && presenter.viewRef.get() != null) {
            presenter.viewRef.get().setUserUploadCoverUrl(url);
        }
    }
}
