/*
 * Main-thread error handler for PostVideoMergePresenter.mergeEditVideo: it logs the failure under
 * the presenter's tag and, if a view is still attached, calls onPostStart, the same call made when
 * the converter returns a nonzero code.
 */
package com.evteria.live.editor.poster.video;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class MergeErrorConsumer implements Consumer<Throwable> {

    final PostVideoMergePresenter presenter;

    MergeErrorConsumer(PostVideoMergePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onMergeError(throwable);
    }

    public void onMergeError(Throwable throwable) {
        Logger.logErrorTagged(PostVideoMergePresenter.TAG, "mergeEditVideo failed, throwable=" + throwable);
        if (this.presenter.view != null) {
            this.presenter.view.onPostStart();
        }
    }
}
