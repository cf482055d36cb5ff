/*
 * Default progress listener that ignores every update; it is used when the caller sets none.
 */
package com.evteria.live.download;

class NoopProgressListener implements RxDownload.ProgressListener {
    final RxDownload rxDownload;

    NoopProgressListener(RxDownload rxDownload) {
        this.rxDownload = rxDownload;
    }

    @Override
    public void onProgress(int progress) {

    }
}
