/*
 * Relays display-layout callbacks from LiveDisplayView into ExtraVideoPresenter, writing its
 * fullscreen, landscape and offscreen flags and then asking it to recompute the engine transform
 * and control layout. It reads and writes the presenter's package-private fields directly, so it
 * has to stay in the same package.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.view.LiveDisplayView;

import org.greenrobot.eventbus.EventBus;

class ExtraVideoDisplayListener implements LiveDisplayView.StatusChangerListener {

    final ExtraVideoPresenter presenter;

    ExtraVideoDisplayListener(ExtraVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onModeChanged(int src) {

    }

    @Override
    public void onFirstBigChanged(boolean srcMain) {
        // Swaps views only after onPrepared has set a nonzero stream id, so a swap never happens
        // before the extra video has a stream.
        if (presenter.streamId != 0) {
            presenter.displayView.switchSmallAndBigView();
        }
    }

    @Override
    public void onSwitched() {

    }

    @Override
    public void onReset() {
        presenter.stopExtraVideo();
    }

    @Override
    public void onLandscapeChanged(boolean isBig) {
        presenter.fullscreen = isBig;
        if (presenter.fullscreen && presenter.controlShown) {
            // The event is posted only on entering fullscreen while the controls are shown.
            EventBus.getDefault().post(new EventClass.BooleanObjectEvent());
        }

        presenter.applyExtraVideoTransform();
        presenter.updateControlLayout();
    }

    @Override
    public void onOrientationChanged(boolean isLandscape) {
        presenter.playerPresenter.setLandscape(isLandscape);
        // Stored before the transform calls, because applyExtraVideoTransform and
        // updateExtraPosition read landscape to choose their geometry.
        presenter.landscape = isLandscape;
        presenter.applyExtraVideoTransform();
        presenter.updateControlLayout();
    }

    @Override
    public void onSeekBarChanged(boolean isFront) {
        // While offscreen is true, updateExtraPosition places the small picture at -100,-100.
        presenter.offscreen = isFront;
        if (isFront) {
            presenter.engine.resetZoom();
        } else {
            presenter.updateExtraPosition();
        }
    }
}
