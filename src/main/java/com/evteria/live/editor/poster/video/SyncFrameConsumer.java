/*
 * Main-thread handler for each cover frame that PostVideoPresenter.syncFrameData emits. It logs
 * under the presenter's tag and passes the frame to the view's onCoverSelected, skipping it once
 * onDestroy3 has cleared the view.
 */
package com.evteria.live.editor.poster.video;

import com.common.log.Logger;
import com.evteria.live.editor.cover.EditorCoverFragment;

import io.reactivex.functions.Consumer;

class SyncFrameConsumer implements Consumer<EditorCoverFragment.CoverItem> {

    final PostVideoPresenter presenter;

    SyncFrameConsumer(PostVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(EditorCoverFragment.CoverItem coverItem) throws Exception {
        onFrameSynced(coverItem);
    }

    public void onFrameSynced(EditorCoverFragment.CoverItem t) {
        Logger.logWarnTagged(this.presenter.tag5, "syncFrameData onNext");
        if (this.presenter.view != null) {
            this.presenter.view.onCoverSelected(t);
        }
    }
}
