package com.evteria.live.videodetail.player;

import android.view.View;

/**
 * The tap area over the video: a tap shows the player controls when they are hidden and hides
 * them when they are shown.
 */
public class ControlBar {
    private final View controlsView;
    private final DialogPresenter playerPresenter;

    public ControlBar(View tapView, View controlsView, DialogPresenter playerPresenter) {
        this.controlsView = controlsView;
        this.playerPresenter = playerPresenter;
        tapView.setOnClickListener(new ControlClickListener(this));
    }

    void handleControlClick() {
        playerPresenter.setControlsVisible(controlsView.getVisibility() != View.VISIBLE);
    }
}
