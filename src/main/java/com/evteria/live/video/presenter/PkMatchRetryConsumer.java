/*
 * On each tick of a retry timer, asks the anchor mic presenter to link the next anchor, but only
 * while it is still waiting.
 */
package com.evteria.live.video.presenter;

import io.reactivex.functions.Consumer;

class PkMatchRetryConsumer implements Consumer {

    final AnchorMicPresenter presenter;

    PkMatchRetryConsumer(AnchorMicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        onRetryTick((Long) t);
    }

    public void onRetryTick(Long t) {
        if (presenter.isWaiting) {
            presenter.tryLinkNextAnchor();
        }
    }
}
