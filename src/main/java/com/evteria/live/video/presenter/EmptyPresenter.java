/*
 * Implements the presenter lifecycle, plus foreground and background hooks, with every callback
 * empty. It can be used where a PresenterLifecycle is required but no behavior is wanted.
 */
package com.evteria.live.video.presenter;

import com.common.mvp.PresenterLifecycle;

public class EmptyPresenter implements PresenterLifecycle {

    @Override
    public void onStart() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onDestroy3() {

    }

    @Override
    public void onResume() {

    }

    public void onEnterForeground() {

    }

    public void onEnterBackground() {

    }

}
