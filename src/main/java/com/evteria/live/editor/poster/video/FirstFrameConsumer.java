/*
 * Receives the frame label built by PostVideoPresenter.loadFirstFrame on the main thread and hands
 * it to the presenter's view as the selected effect.
 */
package com.evteria.live.editor.poster.video;

import com.evteria.live.editor.editor.adapter.FrameAdapter;

import io.reactivex.functions.Consumer;

class FirstFrameConsumer implements Consumer<FrameAdapter.FrameLabel> {

    final PostVideoPresenter presenter;

    FirstFrameConsumer(PostVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(FrameAdapter.FrameLabel frameLabel) throws Exception {
        onFrameLoaded(frameLabel);
    }

    public void onFrameLoaded(FrameAdapter.FrameLabel t) throws Exception {
        // Skips delivery once the view is detached, since onDestroy3 sets it to null.
        if (t != null && this.presenter.view != null) {
            this.presenter.view.onEffectSelected(t);
        }
    }
}
