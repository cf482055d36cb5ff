/*
 * Main-thread subscriber for EditorClipPresenter.onFrameSelected that passes the decoded key
 * frame, already stamped with its index, to the clip panel.
 */
package com.evteria.live.editor.editor.presenter2;

import com.evteria.live.editor.editor.adapter.FrameAdapter;
import com.evteria.live.editor.editor.view.EditorClipPanel;

import io.reactivex.functions.Consumer;

class KeyFrameConsumer implements Consumer {
    final EditorClipPresenter presenter;

    KeyFrameConsumer(EditorClipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onKeyFrame((FrameAdapter.BitmapFrameItem) obj);
    }

    public void onKeyFrame(FrameAdapter.BitmapFrameItem frame) {
        // A frame that arrives after onDestroy3 has nulled the view is dropped instead of
        // delivered.
        if (this.presenter.view != null) {
            this.presenter.view.onFrameLoaded(frame);
        }
    }
}
