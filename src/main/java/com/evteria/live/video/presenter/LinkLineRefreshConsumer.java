/*
 * Each emitted string is ignored. Every emission calls sendLinkRequest with the current
 * LineDataUtil mode, so two emissions send two requests, each with the mode as it is at that
 * moment.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.line.util.LineDataUtil;

import io.reactivex.functions.Consumer;

class LinkLineRefreshConsumer implements Consumer {
    final ApplyAnchorMicPresenter presenter;

    LinkLineRefreshConsumer(ApplyAnchorMicPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Object obj) throws Exception {
        this.refreshLine((String) obj);
    }

    public void refreshLine(String line) {
        this.presenter.sendLinkRequest(LineDataUtil.getMode());
    }

}
