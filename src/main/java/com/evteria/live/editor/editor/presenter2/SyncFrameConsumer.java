/*
 * Main-thread subscriber for the thumbnail pass in EditorClipPresenter.onPanelReady that passes
 * each indexed frame to the clip panel's onFrameLoaded.
 */
package com.evteria.live.editor.editor.presenter2;

import com.evteria.live.editor.editor.adapter.FrameAdapter;
import com.evteria.live.editor.editor.view.EditorClipPanel;

import io.reactivex.functions.Consumer;

class SyncFrameConsumer implements Consumer {
    final EditorClipPresenter presenter;

    SyncFrameConsumer(EditorClipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onSyncFrame((FrameAdapter.BitmapFrameItem) obj);
    }

    public void onSyncFrame(FrameAdapter.BitmapFrameItem frame) {
        // Thumbnails still queued when onDestroy3 nulls the view are dropped.
        if (this.presenter.view != null) {
            this.presenter.view.onFrameLoaded(frame);
        }
    }
}
