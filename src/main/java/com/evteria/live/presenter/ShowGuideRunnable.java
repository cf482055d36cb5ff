/*
 * Delayed task posted by BeautyGuidePresenter.showBeautyGuide; when it runs, it starts the guide's
 * first animation stage.
 */
package com.evteria.live.presenter;

class ShowGuideRunnable implements Runnable {

    final BeautyGuidePresenter presenter;

    ShowGuideRunnable(BeautyGuidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.startGuideAnimation();
    }
}
