/*
 * Receives the clip duration that EditorClipPresenter.onPanelStart reads off the main thread, and
 * passes it to the clip panel on the main thread.
 */
package com.evteria.live.editor.editor.presenter2;

import com.evteria.live.editor.editor.view.EditorClipPanel;

import io.reactivex.functions.Consumer;

class DurationConsumer implements Consumer {
    final EditorClipPresenter presenter;

    DurationConsumer(EditorClipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onDuration((Long) obj);
    }

    public void onDuration(Long duration) {
        // onDestroy3 sets view to null, so a duration that arrives after destruction is dropped.
        if (this.presenter.view != null) {
            this.presenter.view.onVideoDuration(duration);
        }
    }
}
