/*
 * Main-thread subscriber for EditorClipPresenter.preLoad that hands each frame decoded in the
 * background to the clip panel's onFrameLoaded.
 */
package com.evteria.live.editor.editor.presenter2;

import com.evteria.live.editor.editor.adapter.FrameAdapter;
import com.evteria.live.editor.editor.view.EditorClipPanel;

import io.reactivex.functions.Consumer;

class FrameConsumer implements Consumer {
    final EditorClipPresenter presenter;

    FrameConsumer(EditorClipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onFrame((FrameAdapter.BitmapFrameItem) obj);
    }

    public void onFrame(FrameAdapter.BitmapFrameItem frame) throws Exception {
        // Delivery is skipped once onDestroy3 has cleared the view, since frames may already be
        // queued on the main thread.
        if (this.presenter.view != null) {
            this.presenter.view.onFrameLoaded(frame);
        }
    }
}
