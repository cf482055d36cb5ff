/*
 * Error handler for PostVideoPresenter.syncFrameData that logs the failure under the presenter's
 * tag. No view is notified, so frames already delivered stay and the remaining ones are not
 * loaded.
 */
package com.evteria.live.editor.poster.video;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class SyncFrameErrorConsumer implements Consumer<Throwable> {

    final PostVideoPresenter presenter;

    SyncFrameErrorConsumer(PostVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onSyncError(throwable);
    }

    public void onSyncError(Throwable t) {
        Logger.logErrorTagged(this.presenter.tag5, "syncFrameData failed, exception=" + t);
    }
}
