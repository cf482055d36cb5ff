package com.evteria.live.video.smallvideo.player;

import com.common.mvp.PresenterLifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenters of a player view, destroyed together when the view is released.
 */
class PresenterSet {
    private final List<PresenterLifecycle> presenters = new ArrayList<>();

    void add(PresenterLifecycle presenter) {
        if (presenter != null && !presenters.contains(presenter)) {
            presenters.add(presenter);
        }
    }

    void releaseAll() {
        for (PresenterLifecycle presenter : new ArrayList<>(presenters)) {
            presenter.onDestroy();
        }
        presenters.clear();
    }
}
