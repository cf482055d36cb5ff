package com.evteria.live.video.widget;

import android.view.SurfaceHolder;

import com.common.log.Logger;

/**
 * Follows the surface of a {@link VideoPlayerView}: keeps its holder on the view and hands it to
 * the view's presenter while it exists.
 */
class SurfaceStateCallback implements SurfaceHolder.Callback {
    private final VideoPlayerView view;

    SurfaceStateCallback(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.logInfo(VideoPlayerView.TAG + " surfaceCreated");
        view.mSurfaceHolder = holder;
        if (view.presenter != null) {
            view.presenter.setView(view);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        view.mSurfaceHolder = holder;
        view.refreshLayout();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.logInfo(VideoPlayerView.TAG + " surfaceDestroyed");
        view.mSurfaceHolder = null;
        if (view.presenter != null) {
            view.presenter.onSurfaceDestroyed();
        }
    }
}
