/*
 * Ignores the emitted string. On each emission it asks the presenter to send a link request using
 * the mode LineDataUtil currently holds, so every value triggers one request.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.line.util.LineDataUtil;

import io.reactivex.functions.Consumer;

class LinkLineConsumer implements Consumer {
    final ApplyAnchorMicPresenter presenter;

    LinkLineConsumer(ApplyAnchorMicPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Object obj) throws Exception {
        this.refreshLine((String) obj);
    }

    public void refreshLine(String line) {
        this.presenter.sendLinkRequest(LineDataUtil.getMode());
    }

}
