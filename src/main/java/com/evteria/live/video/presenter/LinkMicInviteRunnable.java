/*
 * Runnable that shows a link-mic invite on the presenter's top info view, using the code and info
 * captured when LineTipsCallback received the invite, and reaches the presenter through that
 * callback.
 */
package com.evteria.live.video.presenter;

class LinkMicInviteRunnable implements Runnable {
    final LineTipsCallback this_;
    final int code;
    final String info;

    LinkMicInviteRunnable(LineTipsCallback lineTipsCallback, int code, String info) {
        this.this_ = lineTipsCallback ;
        this.code = code ;
        this.info = info ;
    }

    @Override
    public void run() {
        this_.this_.topInfoView.showLinkMicInvite(code, info);
    }
}
