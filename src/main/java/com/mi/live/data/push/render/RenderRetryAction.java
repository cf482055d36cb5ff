/*
 * Completion action that asks the presenter to render again through notifyRenderDelayed with a
 * delay value of 200.
 */
package com.mi.live.data.push.render;

class RenderRetryAction implements io.reactivex.functions.Action {
    final RoomMessagePresenter presenter;

    RenderRetryAction(RoomMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.notifyRenderDelayed(200L);
    }
}
