package com.evteria.live.video.presenter;

import io.reactivex.functions.Consumer;

/**
 * Passes the ready screenshot path back to its observer.
 */
class ScreenShotPathConsumer implements Consumer {
    final ScreenShotObserver presenter;

    ScreenShotPathConsumer(ScreenShotObserver presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Runs on the main thread, as set by observeOn after the flatMap.
        handlePath((String) o);
    }

    public void handlePath(String picPath) throws Exception {
        this.presenter.handlePicturePath(picPath);
    }
}
